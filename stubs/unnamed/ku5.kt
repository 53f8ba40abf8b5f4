// Stand-in for Coil's rememberAsyncImagePainter (B).
package unnamed

object ku5 {
  @JvmStatic fun B(model: Any?, imageLoader: Any?, onState: CompiledLambda1?, transform: Any?, contentScale: ContentScale?, composer: Composer, changed: Int): ImagePainter =
    ImagePainter(if (model is ImageLoadRequest) model.data else model)
}

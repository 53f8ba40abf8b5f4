// Stand-in for Coil's rememberAsyncImagePainter.
package unnamed

object AsyncImagePainters {
  /**
   * Loads nothing: only the model, or a request's data, is kept, and the loader, callbacks and
   * scale are ignored.
   */
  @JvmStatic fun rememberAsyncImagePainter(model: Any?, imageLoader: Any?, onState: CompiledLambda1?, transform: Any?, contentScale: ContentScale?, composer: Composer, changed: Int): ImagePainter =
    ImagePainter(if (model is ImageLoadRequest) model.data else model)
}

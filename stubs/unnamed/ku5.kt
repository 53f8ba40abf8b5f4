// Stand-in for Coil's rememberAsyncImagePainter (B), a key-click modifier (z) and dagger's
// provides-method null check (l).
package unnamed

object ku5 {
  @JvmStatic fun B(model: Any?, imageLoader: Any?, onState: CompiledLambda1?, transform: Any?, contentScale: ContentScale?, composer: Composer, changed: Int): dj =
    dj(if (model is ImageLoadRequest) model.data else model)

  @JvmStatic fun z(modifier: Modifier, handler: CompiledLambda1): Modifier = FocusModifiers.onKeyEvent(modifier, handler)

  /** Dagger's null check on the value a provides-method returned. */
  @JvmStatic fun <T : Any> l(instance: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(instance)
}

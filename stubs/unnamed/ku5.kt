// Stand-in for Coil's rememberAsyncImagePainter (B) and a key-click modifier (z).
package unnamed

object ku5 {
  @JvmStatic fun B(model: Any?, imageLoader: Any?, onState: sh1?, transform: Any?, contentScale: mh0?, composer: Composer, changed: Int): dj =
    dj(if (model is v22) model.data else model)

  @JvmStatic fun z(modifier: Modifier, handler: sh1): Modifier = FocusModifiers.onKeyEvent(modifier, handler)
}

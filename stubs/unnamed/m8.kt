// Stand-in for Compose UI's LocalContext (b): the composing view's context.
package unnamed

object m8 {
  @JvmField val b: CompositionLocal = CompositionLocal.staticCompositionLocalOf { Composer.currentComposer().context() }
}

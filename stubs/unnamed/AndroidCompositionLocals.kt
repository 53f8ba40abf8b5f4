// Stand-in for Compose UI's LocalContext: the composing view's context.
package unnamed

object AndroidCompositionLocals {
  /**
   * Compose's LocalContext throws when nothing provides it; here the composer's context fills in.
   */
  @JvmField val LocalContext: CompositionLocal = CompositionLocal.staticCompositionLocalOf { Composer.currentComposer().context() }
}

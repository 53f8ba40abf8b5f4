// Stand-in for the Compose runtime's CompositionLocalProvider of one value.
package unnamed

object CompositionLocalProvider {
  @JvmStatic fun provide(value: ProvidedValue, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
    CompositionLocal.provide(arrayOf(value), content, composer, changed)
}

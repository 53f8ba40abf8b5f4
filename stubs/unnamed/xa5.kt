// Stand-in for the Compose runtime's CompositionLocalProvider of one value (c).
package unnamed

object xa5 {
  @JvmStatic fun c(value: ProvidedValue, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
    CompositionLocal.provide(arrayOf(value), content, composer, changed)
}

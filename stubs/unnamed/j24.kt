// Stand-in for the Compose runtime's LocalSaveableStateRegistry (a); a(value) is provides.
package unnamed

object j24 {
  @JvmField val a: CompositionLocal = CompositionLocal.staticCompositionLocalOf { yh2(null, null) }
}

fun CompositionLocal.a(value: Any?): ProvidedValue = provides(value)

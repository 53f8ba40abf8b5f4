// Stand-in for the Compose runtime's LocalSaveableStateRegistry (a); a(value) is provides. The
// composition's root registry is DelegatingLookup over a registry with nothing restored.
package unnamed

object j24 {
  /**
   * Compose's default here is null, not a registry.
   */
  @JvmField val a: CompositionLocal = CompositionLocal.staticCompositionLocalOf { root }
  private val root by lazy { DelegatingLookup(SaveableStateRegistryImpl(null), object : RegistryDisposer {}) }
}

fun CompositionLocal.a(value: Any?): ProvidedValue = provides(value)

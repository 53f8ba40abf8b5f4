// Stand-in for the Compose runtime's currentCompositeKeyHash-based registry lookup: the nearest registry.
package unnamed

object RegistryLookup {
  @JvmStatic fun current(composer: Composer): Any? = composer.consume(j24.a)
}

// Stand-in for the Compose runtime's currentCompositeKeyHash-based registry lookup (r): the nearest registry.
package unnamed

object wo3 {
  @JvmStatic fun r(composer: Composer): Any? = composer.consume(j24.a)
}

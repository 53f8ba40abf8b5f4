// Stand-in for Coil's SizeResolver companion: ORIGINAL is the original-size resolver (EmptyValueProvider).
package unnamed

object SizeResolvers {
  @JvmField val ORIGINAL: SizeResolver = EmptyValueProvider()
}

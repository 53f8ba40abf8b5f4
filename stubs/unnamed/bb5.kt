// Stand-in for Coil's SizeResolver companion: b is the original-size resolver (EmptyValueProvider).
package unnamed

object bb5 {
  @JvmField val b: SizeResolver = EmptyValueProvider()
}

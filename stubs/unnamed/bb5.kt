// Stand-in for Coil's original-size resolver (b).
package unnamed

object bb5 {
  @JvmField val b: dk4 = object : dk4 {}
}

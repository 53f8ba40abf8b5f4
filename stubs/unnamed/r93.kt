// Stand-in for Compose UI's NodeCoordinator: A0 its tail node, N the wrapped one, M its layout node.
package unnamed

abstract class r93(@JvmField val M: ke2) {
  @JvmField var N: r93? = null

  abstract fun A0(): sx2
}

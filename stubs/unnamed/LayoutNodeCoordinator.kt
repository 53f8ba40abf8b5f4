// Stand-in for Compose UI's NodeCoordinator: A0 its tail node, N the wrapped one, M its layout node.
package unnamed

abstract class LayoutNodeCoordinator(@JvmField val M: LayoutNodeInternals) {
  @JvmField var N: LayoutNodeCoordinator? = null

  abstract fun A0(): ModifierNodeBase
}

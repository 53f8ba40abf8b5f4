// Stand-in for Compose UI's Modifier.Node: s the node, z its coordinator, F attached, u kind set, x child.
package unnamed

abstract class ModifierNodeBase : DelegatableNode {
  @JvmField var s: ModifierNodeBase = this
  @JvmField var z: LayoutNodeCoordinator? = null
  @JvmField var F: Boolean = false
  @JvmField var u: Int = 0
  @JvmField var x: ModifierNodeBase? = null
}

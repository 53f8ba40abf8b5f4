// Stand-in for Compose UI's LayoutNode internals: G its owner, y() its children, X its node chain (g the head).
package unnamed

class LayoutNodeInternals {
  @JvmField var G: ComposeOwner? = null
  @JvmField val X = Chain()
  private val children = MutableVector()

  fun y(): MutableVector = children

  class Chain {
    @JvmField var g: ModifierNodeBase? = null
  }
}

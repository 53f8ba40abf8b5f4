// Stand-in for Compose UI's LayoutNode internals: G its owner, y() its children, X its node chain (g the head).
package unnamed

class ke2 {
  @JvmField var G: gf3? = null
  @JvmField val X = Chain()
  private val children = c63()

  fun y(): c63 = children

  class Chain {
    @JvmField var g: sx2? = null
  }
}

// Stand-in for Coil's content measure policy: a box at the top start.
package unnamed

object ImageLayout {
  @JvmField val policy: LayoutPolicy = BoxLayout.policy(Alignment.TopStart, false)
}

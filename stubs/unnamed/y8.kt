// Stand-in for Coil's content measure policy (c): a box at the top start.
package unnamed

object y8 {
  @JvmField val c: LayoutPolicy = BoxLayout.policy(Alignment.TopStart, false)
}

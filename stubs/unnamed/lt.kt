// Stand-in for Compose foundation's Box measure policy (c).
package unnamed

object lt {
  @JvmStatic fun c(alignment: AlignmentValue, propagateMinConstraints: Boolean): LayoutPolicy = BoxLayout.policy(alignment, propagateMinConstraints)
}

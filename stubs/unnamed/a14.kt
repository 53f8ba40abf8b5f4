// Stand-in for Compose foundation's Row measure policy (a).
package unnamed

object a14 {
  @JvmStatic fun a(arrangement: Any?, alignment: AlignmentValue, composer: Composer, changed: Int): LayoutPolicy =
    RowLayout.policy(arrangement, alignment, composer, changed)
}

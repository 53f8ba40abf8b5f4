// Stand-in for Compose foundation's Column measure policy (a).
package unnamed

object w90 {
  @JvmStatic fun a(arrangement: Any?, alignment: AlignmentValue, composer: Composer, changed: Int): LayoutPolicy =
    ColumnLayout.policy(arrangement, alignment, composer, changed)
}

// Stand-in for Compose UI's Alignment constants.
package unnamed

object Alignment {
  /**
   * Compose's constants carry biases; these are bare names of one type.
   */
  @JvmField val Center = AlignmentValue("Center")
  @JvmField val TopStart = AlignmentValue("TopStart")
  @JvmField val BottomCenter = AlignmentValue("BottomCenter")
  @JvmField val CenterHorizontally = AlignmentValue("CenterHorizontally")
  @JvmField val CenterVertically = AlignmentValue("CenterVertically")
}

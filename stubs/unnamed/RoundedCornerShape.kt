// Stand-in for Compose foundation's RoundedCornerShape.
package unnamed

object RoundedCornerShape {
  /**
   * Returns a string, not a Shape, so nothing can draw it.
   */
  @JvmStatic fun of(radius: Float): Any = "RoundedCornerShape($radius)"
}

// Stand-in for Compose UI's Color helpers: Transparent, and copy with alpha.
package unnamed

object ColorHelpers {
  @JvmField val Transparent: Long = 0L

  @JvmStatic fun copy(color: Long, alpha: Float): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
}

// Stand-in for Compose UI's Color helpers: f Transparent, b copy with alpha.
package unnamed

object c90 {
  @JvmField val f: Long = 0L

  @JvmStatic fun b(color: Long, alpha: Float): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
}

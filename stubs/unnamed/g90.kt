// Stand-in for Compose UI's Color constants (c White, e LightGray, f Black).
package unnamed

object g90 {
  @JvmField val c: Long = 0xFFFFFFFFL
  @JvmField val e: Long = 0xFFCCCCCCL
  @JvmField val f: Long = 0xFF000000L
}

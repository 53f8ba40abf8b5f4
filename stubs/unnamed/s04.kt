// Stand-in for Compose foundation's RoundedCornerShape (a).
package unnamed

object s04 {
  @JvmStatic fun a(radius: Float): Any = "RoundedCornerShape($radius)"
}

// Stand-in for Compose foundation's Arrangement.Top (c).
package unnamed

object th {
  @JvmField val c: Any = "Top"
}

// Stand-in for the app's font family (b).
package unnamed

object u55 {
  @JvmField val b: Any = Fonts.main
}

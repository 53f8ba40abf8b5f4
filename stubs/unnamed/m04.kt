// Stand-in for Compose UI's Alignment constants: y Center, u TopStart, A BottomCenter, F CenterHorizontally, E CenterVertically.
package unnamed

object m04 {
  @JvmField val y = yp("Center")
  @JvmField val u = yp("TopStart")
  @JvmField val A = yp("BottomCenter")
  @JvmField val F = yp("CenterHorizontally")
  @JvmField val E = yp("CenterVertically")
}

// Stand-in for a kind-selected helper: an arrangement alignment (constructor), and require failures (d, e), check failures (k).
package unnamed

class oy0(@JvmField val kind: Int) {
  companion object {
    @JvmStatic fun d(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun e(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun k(message: String): Unit = throw IllegalStateException(message)
  }
}

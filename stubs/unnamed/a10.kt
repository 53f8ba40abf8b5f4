// Stand-in for merged helpers: border (e), and Guava's math checks (j, h).
package unnamed

object a10 {
  /** Modifier.border: the stand-in draws nothing, so it keeps the chain. */
  @JvmStatic fun e(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier = modifier

  @JvmStatic fun j(condition: Boolean) {
    if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
  }

  @JvmStatic fun h(role: String, x: Long) {
    if (x < 0) throw IllegalArgumentException("$role ($x) must be >= 0")
  }
}

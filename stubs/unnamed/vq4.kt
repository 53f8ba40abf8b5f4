// Stand-in for kotlin.text helpers: C startsWith, w endsWith, v concatToString of a range.
package unnamed

object vq4 {
  @JvmStatic fun C(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

  @JvmStatic fun w(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

  @JvmStatic fun v(chars: CharArray, start: Int, end: Int): String = chars.concatToString(start, end)
}

// Stand-in for Kotlin string-template helpers the compiler emitted (m, q).
package unnamed

object ff3 {
  @JvmStatic fun m(last: Char, prefix: String, value: String): String = prefix + value + last

  @JvmStatic fun q(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}

// Stand-in for kotlin.collections.joinToString with defaults (v0), getOrNull (r0), first (p0) and
// toList (J0).
package unnamed

object u80 {
  @JvmStatic fun v0(items: Iterable<Any?>, separator: String, prefix: String?, postfix: String?, limit: Any?, mask: Int): String =
    items.joinToString(separator)

  @JvmStatic fun r0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)

  @JvmStatic fun <T> p0(items: Iterable<T>): T = items.first()

  @JvmStatic fun <T> J0(items: Iterable<T>): List<T> = items.toList()
}

// Stand-in for kotlin.collections.joinToString with defaults (v0) and getOrNull (r0).
package unnamed

object u80 {
  @JvmStatic fun v0(items: Iterable<Any?>, separator: String, prefix: String?, postfix: String?, limit: Any?, mask: Int): String =
    items.joinToString(separator)

  @JvmStatic fun r0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
}

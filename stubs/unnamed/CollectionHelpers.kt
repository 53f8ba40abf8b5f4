// Stand-in for kotlin.collections.joinToString with defaults, getOrNull, first and
// toList.
package unnamed

object CollectionHelpers {
  /**
   * Ignores prefix, postfix and limit, unlike Kotlin's joinToString.
   */
  @JvmStatic fun joinToString(items: Iterable<Any?>, separator: String, prefix: String?, postfix: String?, limit: Any?, mask: Int): String =
    items.joinToString(separator)

  @JvmStatic fun getOrNull(index: Int, list: List<Any?>): Any? = list.getOrNull(index)

  @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()

  @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}

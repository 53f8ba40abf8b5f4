// Stand-in name for kotlin.collections' collectionSizeOrDefault (e0).
package unnamed

object v80 {
    @JvmStatic fun e0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

// Stand-in name for kotlin.collections' collectionSizeOrDefault.
package unnamed

object CollectionSizes {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

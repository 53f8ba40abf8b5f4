// Stand-in name for kotlin.collections' maps: toMap of pairs and mapCapacity.
package unnamed

object MapHelpers {
    @JvmStatic fun toMap(pairs: Iterable<Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()

    @JvmStatic fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

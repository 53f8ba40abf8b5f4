// Stand-in name for kotlin.collections' maps: toMap of pairs (f0) and mapCapacity (c0).
package unnamed

object ys2 {
    @JvmStatic fun f0(pairs: Iterable<Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()

    @JvmStatic fun c0(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

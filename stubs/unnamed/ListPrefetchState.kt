// Stand-in for Compose foundation's LazyLayoutPrefetchState: the stand-in runtime measures no lazy
// layout ahead, so a scheduled prefetch is only a handle naming its index and constraints.
package unnamed

class ListPrefetchState {
    fun schedulePrefetch(index: Int, constraints: Long, options: Any?, onPremeasured: IndexedCallback): PrefetchHandle =
        PrefetchHandle(index, constraints)
}

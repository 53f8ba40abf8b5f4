// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): a lazy list's content
// lambda adds its item intervals to intervals; items adds count items with their key and content
// type by index.
package unnamed

class ListContentScope {
    @JvmField
    val intervals = ListIntervals()

    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
        intervals.addInterval(count, ListInterval(key, contentType, itemContent))
    }
}

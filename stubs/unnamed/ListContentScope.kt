// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): a lazy list's content
// lambda adds its item intervals to intervals.
package unnamed

class ListContentScope {
    @JvmField
    val intervals = ListIntervals()
}

// Stand-in for Compose foundation's LazyListInterval: an interval's key and content type by index,
// and its item composable (taking the item scope and the index).
package unnamed

class ListInterval(
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val type: (Int) -> Any?,
    @JvmField val item: ComposableLambda,
)

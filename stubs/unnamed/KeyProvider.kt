// Stand-in for the compiled key lambda of Compose foundation's LazyListScope.item: kind 10 gives
// the item's key for any index.
package unnamed

class KeyProvider(private val kind: Int, private val key: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key
}

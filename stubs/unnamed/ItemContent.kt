// Stand-in for the compiled item lambda of Compose foundation's LazyListScope.item: kind 3 runs the
// item's content in the item scope, whatever the index.
package unnamed

class ItemContent(private val kind: Int, private val content: ComposableLambda) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        content.invoke(scope, composer, (changed as Int) and 14)
}

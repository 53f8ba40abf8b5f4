// Stand-in for Compose foundation's LazyColumn and LazyRow: the content lambda adds its items to a
// ListContentScope, and every item is composed in order, each in a group under its key (the
// stand-in runtime does not measure, so nothing is left out for being off screen).
package unnamed

object LazyLists {
    private val itemScope = object : ContentScope {}

    @JvmStatic
    fun list(modifier: Modifier, content: Function1<ListContentScope, Any?>, composer: Composer) {
        val scope = ListContentScope()
        content.invoke(scope)
        LayoutNode.layout(modifier, { c: Any?, _: Any? ->
            val inner = c as Composer
            for (entry in scope.intervals.entries) {
                for (i in 0 until entry.size) {
                    inner.startReplaceGroup((entry.value.key?.invoke(i) ?: entry.startIndex + i).hashCode())
                    entry.value.item.invoke(itemScope, i, inner, 0)
                    inner.end(false)
                }
            }
        }, composer)
    }
}

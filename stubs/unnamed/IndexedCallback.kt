// Stand-in for compiled Compose foundation lambdas over an index: kind 5 is LazyListScope.item's
// content type (none, for any index); built from an index and a measure result it is a prefetch's
// premeasure callback, which the stand-in runtime (measuring no lazy layout ahead) never runs.
package unnamed

class IndexedCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val result: ListMeasureResult?,
) : (Int) -> Any? {
    constructor(kind: Int) : this(kind, 0, null)

    constructor(index: Int, result: ListMeasureResult) : this(-1, index, result)

    override fun invoke(index: Int): Any? = null
}

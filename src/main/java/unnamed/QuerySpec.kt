/*
 * Builds nothing until collect is called, and each collect starts a fresh combine, so every
 * collector subscribes to both sources.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * kotlinx's combine of two flows, as BookmarkRepository.observeBookmarks builds it: each pair of
 * latest values goes through [transform].
 */
class QuerySpec(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: ColumnSet,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // combine first emits once both flows have produced a value, then again whenever either
        // one emits, pairing it with the other's latest value.
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
    }
}

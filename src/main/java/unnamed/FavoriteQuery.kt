/*
 * collect subscribes to source and emits each value after passing it through invoke, which returns
 * it unchanged. The flow therefore emits exactly what the source emits, in the same order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The favourites as BookmarkRepository.observeFavorites hands them on: each list the table filter
 * emits goes through invoke, the mapping step of [kind]. Its body is not among the recovered
 * files, so a list passes as it is.
 */
class FavoriteQuery(private val source: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(invoke(it)) }
    }

    suspend operator fun invoke(value: Any?): Any? = value
}

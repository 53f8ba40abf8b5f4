/*
 * Filters a flow so that a run of equal values is passed on only once.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' distinctUntilChanged flow: passes on the upstream values unequal to the last one passed. */
class DistinctSource(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh holder is made for each collect, so each collector compares only against its own
        // last value.
        val previous = ChunkRef()
        previous.value = NoValue.marker
        upstream.collect(DistinctCollector(this, previous, collector))
    }
}

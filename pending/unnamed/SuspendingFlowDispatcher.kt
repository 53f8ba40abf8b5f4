/*
 * Implements one Flow whose collect behaviour is picked by caseIndex, with block holding a
 * differently typed source for each case. Most cases hand the downstream collector to that source
 * wrapped in a ForwardingCollector with a case-specific number. Others emit from an iterable or a
 * single value, run a builder lambda, or combine an array of flows. Block is cast only at collect
 * time, so a mismatched type fails then.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendingFlowDispatcher(
    private val caseIndex: Int,
    private val block: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit {
        when (caseIndex) {
            0 -> {
                (block as CollectableSource).collect(ForwardingCollector(collector, 0))
            }
            1 -> {
                (block as StreamSource).collect(ForwardingCollector(collector, 3))
            }
            2 -> {
                (block as StreamSource).collect(ForwardingCollector(collector, 6))
            }
            3 -> {
                // Emits elements one at a time in iteration order; an empty iterable emits nothing
                // and completes.
                val iterator: Iterator<Any?> = (block as Iterable<Any?>).iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            }
            4 -> {
                collector.emit(block)
            }
            5 -> {
                (block as CollectableSource).collect(ForwardingCollector(collector, 12))
            }
            6 -> {
                (block as ChangeSource).collect(ForwardingCollector(collector, 13))
            }
            7 -> {
                (block as UpdateSource).collect(ForwardingCollector(collector, 16))
            }
            8 -> {
                // Runs the builder block against a collector bound to the caller's context
                val producer: ChannelFlowProducer = ChannelFlowProducer(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<Any?>.() -> Unit).invoke(producer)
                } finally {
                    // Closing in finally releases the producer even when the block throws or
                    // collection is cancelled.
                    producer.close()
                }
            }
            else -> {
                // Any caseIndex above 8 or below 0 lands here.
                val flows = block as Array<Flow<Any?>>
                combineAll(collector, ArraySupplier(1, flows), CombineTransform(3, null, 7), flows)
            }
        }
    }
}

/*
 * Passes each event to every registered handler, in vector order.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class EventDispatcher {
    val handlers = mutableVectorOf<Handler2>()

    /**
     * Handlers run one after another, each receiving its own EventWrapper around the event.
     */
    suspend fun dispatch(event: Event) = handlers.forEach { ir5.s(it, EventWrapper(5, event)) }
}

// Stand-in names for kotlinx.coroutines' Channel as the compiled view models hold it: Owner is the
// channel (post is trySend), EventStreams.create its factory (capacity; mask picks the defaults),
// ReadOnlyEvents the flow the screen receives the events by (receiveAsFlow).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class Owner(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    fun post(event: Any?) {
        channel.trySend(event)
    }
}

object EventStreams {
    @JvmStatic fun create(capacity: Int, mask: Int): Owner = Owner(Channel(capacity))
}

class ReadOnlyEvents(events: Owner) : Flow<Any?> by events.receiveAsFlow()

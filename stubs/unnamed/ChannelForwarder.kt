// Stand-in for kotlinx.coroutines' SendingCollector: each value the flow emits is sent to the
// producer's channel.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

typealias ProducerChannelScope = ProducerScope<Any?>

class ChannelForwarder(private val producer: ProducerScope<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}

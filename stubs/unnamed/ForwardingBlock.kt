// Stand-in for the body kotlinx.coroutines' ChannelFlowOperator runs in another context: collects
// the flow into the producer's channel.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class ForwardingBlock(
    private val flow: Flow<Any?>,
    private val producer: ProducerScope<Any?>,
    completion: Continuation<Any?>?,
    kind: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var state = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as ForwardingBlock).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ForwardingBlock(flow, producer, completion, 1)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (state == 0) {
            state = 1
            val outcome = flow.collect(ChannelForwarder(producer, 2), this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}

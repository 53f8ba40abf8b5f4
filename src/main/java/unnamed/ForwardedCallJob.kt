/*
 * Calls the producer with a ForwardedCall built from the stored state and scope.d(), then returns
 * Unit whatever the producer returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardedCallJob(
    val producer: suspend (ForwardedCall) -> Any?,
    val state: MutableState<Any?>,
    val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        producer(ForwardedCall(state, scope.d()))
        return Unit
    }
}

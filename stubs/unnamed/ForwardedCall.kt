// Stand-in for Compose's ProduceStateScopeImpl, as ForwardedCallJob (produceState's effect) hands
// it to the producer: the produced state, and a coroutine scope of the effect's context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Has no awaitDispose, unlike Compose's ProduceStateScope.
 */
class ForwardedCall(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    MutableState<Any?> by state, CoroutineScope

/** CoroutineScope.coroutineContext under the short name the compiled code reads it by. */
fun CoroutineScope.d(): CoroutineContext = coroutineContext

// Stand-in names for kotlinx.coroutines' Deferred as compiled code awaits it: await takes the
// caller's continuation and returns the value or the suspended marker.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

typealias DeferredJob = Deferred<Any?>
typealias DeferredJobImpl = Deferred<Any?>
typealias AsyncResult = Deferred<Any?>

fun Deferred<Any?>.await(continuation: Continuation<Any?>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation)

fun Deferred<Any?>.awaitInternal(continuation: Continuation<Any?>): Any? = await(continuation)

// Stand-in names for kotlinx.coroutines' builders (async, launch, withContext) as compiled code
// calls them under the merged name ErrorMapper: the block is a compiled suspend lambda, a null
// context is the scope's own, and withContext takes the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The defaults masks go unused: a null context or start means the default, and async takes no
 * start, so it always uses CoroutineStart.DEFAULT.
 */
@Suppress("UNCHECKED_CAST")
private fun body(block: Function2<Any?, Any?, Any?>) = block as suspend CoroutineScope.() -> Any?

fun ErrorMapper.async(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, defaults: Int): Deferred<Any?> =
    scope!!.async(context ?: EmptyCoroutineContext, block = body(block))

fun ErrorMapper.launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { body(block)(this) }

fun ErrorMapper.withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { kotlinx.coroutines.withContext(context, body(block)) }).startCoroutineUninterceptedOrReturn(continuation)

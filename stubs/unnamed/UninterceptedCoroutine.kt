// Stand-in for kotlin's createCoroutineUnintercepted of a suspend function with a no-op completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * The completion is fixed here rather than the caller's, as createCoroutineUnintercepted takes it:
 * it drops the result and rethrows a failure.
 */
@Suppress("UNCHECKED_CAST")
fun uninterceptedCoroutine(block: Function1<Any?, Any?>): Continuation<Any?> =
  (block as suspend () -> Any?).createCoroutineUnintercepted(Continuation(EmptyCoroutineContext) { it.getOrThrow() }) as Continuation<Any?>

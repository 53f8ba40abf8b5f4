// Stand-in for kotlinx.coroutines' DispatchedContinuation: the dispatcher's intercepted form.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

fun hv0(dispatcher: CoroutineDispatcher, continuation: Continuation<Any?>): Continuation<Any?> = dispatcher.interceptContinuation(continuation)

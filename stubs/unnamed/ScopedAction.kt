// Stand-in for a compiled `suspend CoroutineScope.(ActionInput) -> Unit` as the merged coroutine
// classes invoke it: run takes the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface ScopedAction {
    fun run(scope: CoroutineScope, input: ActionInput, continuation: Continuation<Any?>): Any?
}

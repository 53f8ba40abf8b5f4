// Stand-in for kotlin's createCoroutineFromSuspendFunction (with context): runs block with receiver.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

/**
 * The context argument is ignored, so the coroutine takes completion's context, whereas kotlin's
 * helper builds the coroutine with the given context.
 */
fun createCoroutineInContext(completion: Continuation<Any?>, context: CoroutineContext, block: CompiledLambda2, receiver: Any?): Continuation<Any?> = createCoroutineFromSuspendFunction(completion, receiver, block)

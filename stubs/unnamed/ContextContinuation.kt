// Stand-in for kotlin's ContinuationImpl wrapping a completion with its context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

class ContextContinuation(completion: Continuation<Any?>, override val context: CoroutineContext) : BaseContinuationImpl(completion)

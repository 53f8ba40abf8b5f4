// Stand-in for kotlin's RestrictedContinuationImpl wrapping a completion with an empty context.
package unnamed

import kotlin.coroutines.Continuation

class RestrictedContinuation(completion: Continuation<Any?>) : BaseContinuationImpl(completion)

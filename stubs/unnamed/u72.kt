// Stand-in for kotlin's ContinuationImpl wrapping a completion with its context.
package unnamed

import kotlin.coroutines.CoroutineContext

class u72(completion: zh0, override val context: CoroutineContext) : lo(completion)

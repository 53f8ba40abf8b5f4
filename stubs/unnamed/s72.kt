// Stand-in for kotlin's createCoroutineFromSuspendFunction (with context): runs block with receiver.
package unnamed

import kotlin.coroutines.CoroutineContext

fun s72(completion: zh0, context: CoroutineContext, block: CompiledLambda2, receiver: Any?): zh0 = r72(completion, receiver, block)

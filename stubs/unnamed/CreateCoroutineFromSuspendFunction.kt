// Stand-in for kotlin's createCoroutineFromSuspendFunction (empty context): runs block with receiver.
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun createCoroutineFromSuspendFunction(completion: Continuation<Any?>, receiver: Any?, block: CompiledLambda2): Continuation<Any?> =
  (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>

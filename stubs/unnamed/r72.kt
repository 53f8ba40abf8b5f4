// Stand-in for kotlin's createCoroutineFromSuspendFunction (empty context): runs block with receiver.
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Suppress("UNCHECKED_CAST")
fun r72(completion: zh0, receiver: Any?, block: CompiledLambda2): zh0 =
  (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(receiver, completion) as zh0

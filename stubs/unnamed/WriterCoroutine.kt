// Stand-in for Ktor's writer coroutine body: runs block on a WriterScope, cancelling the channel on failure.
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WriterCoroutine(@JvmField val block: CompiledLambda2, @JvmField val channel: ByteChannel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val writer = WriterScope(channel, coroutineContext)
    try {
      suspendCoroutineUninterceptedOrReturn<Any?> { block.j(writer, it) }
    } catch (cause: Throwable) {
      channel.cancel(cause)
    }
  }
}

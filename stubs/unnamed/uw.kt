// Stand-in for Ktor's writer coroutine body: runs block on a WriterScope, cancelling the channel on failure.
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class uw(@JvmField val block: CompiledLambda2, @JvmField val channel: ByteChannel, completion: zh0?) : suspend (ui0) -> Unit {
  override suspend fun invoke(scope: ui0) {
    val writer = WriterScope(channel, coroutineContext)
    try {
      suspendCoroutineUninterceptedOrReturn<Any?> { block.j(writer, it) }
    } catch (cause: Throwable) {
      channel.cancel(cause)
    }
  }
}

// Stand-in for Ktor's writer completion handler (kind 11): closes the channel, or cancels it with the cause.
package unnamed

import io.ktor.utils.io.ByteChannel

class WriterCompletionHandler(@JvmField val kind: Int, @JvmField val channel: ByteChannel) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    if (cause != null) channel.cancel(cause) else channel.close()
  }
}

// Stand-in name for io.ktor.utils.io.ByteChannel: k is writeBuffer, c cancel.
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.RawSource
import kotlinx.io.Sink

typealias mw = ByteChannel

@OptIn(InternalAPI::class)
fun ByteChannel.k(): Sink = writeBuffer

fun ByteChannel.c(cause: Throwable?) = cancel(cause)

fun Sink.t(length: Int, bytes: ByteArray) = write(bytes, 0, length)

fun Sink.x(source: RawSource, byteCount: Long) = write(source, byteCount)

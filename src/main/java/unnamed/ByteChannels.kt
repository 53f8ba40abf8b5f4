package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writePacket
import kotlinx.io.Source
import io.ktor.utils.io.exhausted as ktorExhausted

// Ktor's byte channel operations under the names copyFromSource calls them by.

suspend fun ByteReadChannel.exhausted(): Boolean = ktorExhausted()

fun ByteReadChannel.exception(): Throwable? = closedCause

fun ByteWriteChannel.isClosed(): Boolean = isClosedForWrite

suspend fun ByteWriteChannel.awaitClose() = flushAndClose()

suspend fun readAvailable(source: ByteReadChannel, max: Long): Source = source.readRemaining(max)

suspend fun writeChunk(channel: ByteWriteChannel, chunk: Source) = channel.writePacket(chunk)

fun closeWith(channel: ByteWriteChannel, cause: Throwable) = channel.close(cause)

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that writes [bytes] with [length] to [channel]. */
internal fun writeBytesTask(channel: ByteSink, bytes: ByteArray, length: Int): suspend CoroutineScope.() -> Unit = {
    channel.writeToSink(bytes, length)
}

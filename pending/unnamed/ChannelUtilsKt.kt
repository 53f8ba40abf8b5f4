/*
 * Helpers for coroutines, pointer input, byte ranges, stream copying, command dispatch, autofill
 * ids and Compose state. Each one is independent and holds no shared state. The exception is that
 * awaitFirst depends on allReady to decide when a pointer event is accepted.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the producer channel closes, and runs block afterwards. The Job check rejects
 * calls made from any coroutine other than the producer itself.
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    if (kotlin.coroutines.coroutineContext[Job] !== this) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        // The close handler is built from the continuation, so channel closure is what ends the
        // suspension.
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose(lu(2, cont)) }
    } finally {
        // Running block in finally means cleanup happens on normal close and on cancellation
        // alike.
        block()
    }
}

/**
 * Discards pointer events until allReady(false) accepts one, then returns that event's first
 * change.
 */
suspend fun AwaitPointerEventScope.awaitFirst(pass: PointerEventPass): PointerInputChange {
    var event: PointerEvent
    while (true) {
        event = awaitPointerEvent(pass)
        if (event.allReady(false)) break
    }
    return event.changes[0]
}

fun Long.toByteChecked(): Byte {
    // A shift of 8 leaving zero means the value is within 0..255. For example, 255 passes, while
    // 256 (gives 1) and -1 (stays -1 under the arithmetic shift) fail.
    ip5.y(this, "out of range: %s", (this shr 8) == 0L)
    // Values from 128 to 255 wrap to negative bytes; 200 becomes -56.
    return this.toByte()
}

// Copies everything readable to the stream and returns the number of bytes copied.
@Throws(IOException::class)
suspend fun yw.writeTo(stream: OutputStream, limit: Long): Long {
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }

    var totalBytes = 0L
    // The loop repeats while f() returns false. Each pass counts and writes the whole current
    // buffer.
    while (!f()) {
        if (e().B()) g(1)
        totalBytes += e().u

        val buffer = e()
        var toCopy = buffer.u
        t55.t(buffer.u, toCopy)
        while (toCopy > 0L) {
            require(!buffer.B()) { "Buffer is empty" }
            val segment = buffer.s!!
            val data = segment.a
            val pos = segment.b
            // Each write is capped by both the bytes still owed and the bytes between b and c in
            // the segment. With toCopy 10 and a segment of 4, it writes 4, then 6 remain for the
            // following segments.
            val count = minOf(toCopy, (segment.c - pos).toLong()).toInt()
            stream.write(data, pos, count)
            if (count != 0) {
                check(count >= 0) { "Returned negative read bytes count" }
                check(count <= segment.a()) { "Returned too many bytes" }
                // Skipping moves the buffer past the written bytes, so the next pass reads fresh
                // data.
                buffer.skip(count)
            }
            toCopy -= count
        }
    }

    return totalBytes
}

suspend fun CommandBus.dispatchCommand(command: String?) {
    dispatch(command, DispatchFunction4(4))
}

fun View.autofillIdOrNull(): om? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) om(ie.d(this)) else null

/**
 * When unconsumedOnly is true, every change must be a new press: pressed now, not pressed before,
 * and not consumed. An empty change list counts as ready.
 */
fun PointerEvent.allReady(unconsumedOnly: Boolean): Boolean = changes.all { if (unconsumedOnly) !(it.isConsumed || it.previousPressed || !it.pressed) else Images.r(it) }

@Composable
fun rememberStateHolder(target: ni2): ac0 {
    val current = ql2.a.current
    // Keying on current gives a new holder whenever the composition-local value changes.
    val holder = remember(current) { ac0() }
    val disposeEffect = remember(holder, current) { SaverSave(21, current, holder) }
    DisposableEffect(holder, current, disposeEffect)
    // Both effects are keyed on the holder, so they restart whenever the holder or target changes.
    val launchEffect = remember(holder, target) { p40(holder, target, null, 15) }
    LaunchedEffect(holder, target, launchEffect)
    return holder
}

@Composable
fun rememberContentHolder(): ContentHolder {
    val state = HolderStates.rememberHolderState()
    return remember(state) { ContentHolder(HolderAction(29, state), ComposableLambda(-1320822745, true, HolderContent(8, state))) }
}

const val MODE_DEFAULT = 0
const val MODE_NONE = 0

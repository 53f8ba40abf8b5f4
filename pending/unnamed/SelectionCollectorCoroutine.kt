/*
 * Follows a single pointer through a gesture in a pointer-input scope, writing its id and position
 * into the shared state. It stops when no pointer is pressed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

class SelectionCollectorCoroutine(
    private val state: EnabledFlag
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        collect()
    }

    suspend fun AwaitPointerEventScope.collect() {
        val down = awaitFirstDown(pass = PointerEventPass.Main)
        state.pointerId = down.id
        state.position = down.position

        // Follow the tracked pointer, switching to another pressed one if it was lifted.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Keeps the tracked pointer while it stays pressed; otherwise it adopts the first
            // other pressed pointer.
            val modified = event.changes.filter { it.pressed }

            val activeQuality = modified.find { qualityItem -> qualityItem.id == state.pointerId } ?: modified.firstOrNull()

            if (activeQuality != null) {
                state.pointerId = activeQuality.id
                state.position = activeQuality.position
            }

            // Once every pointer is lifted, the id is reset to PointerId(-1L) while position keeps
            // its last value.
            if (modified.isEmpty()) {
                state.pointerId = PointerId(-1L)
                return
            }
        }
    }
}

/*
 * Scrolls a list so the item at the source's current index, or 0 if negative, is visible, then
 * requests focus. Each IllegalStateException waits one frame and tries again, with at most five
 * tries in all.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class RetryCoroutine(
    private val client: MovieClient,
    private val source: ConfigSource,
    private val gate: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetId = source.currentIndex().coerceAtLeast(0)
        // Bring the target item into view if it is not visible yet.
        if (client.layoutInfo().visibleItems.none { it.id == targetId }) {
            client.scrollToItem(targetId)
        }
        var attempt = 0
        awaitNextFrame()
        while (attempt < 5) {
            try {
                gate.requestFocus()
                return
            } catch (e: IllegalStateException) {
                // Counts the failed try; the fifth failure returns quietly instead of throwing.
                if (++attempt >= 5) return
                awaitNextFrame()
            }
        }
    }

    private suspend fun awaitNextFrame() {
        withFrameNanos { }
    }
}

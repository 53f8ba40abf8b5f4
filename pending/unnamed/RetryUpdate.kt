/*
 * Suspends until observed snapshots of the list state satisfy a predicate, then retries focus once
 * per frame and clears target whether or not focus succeeds.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RetryUpdate(
    private val listState: ListScrollState,
    private val focusHandle: FocusHandle,
    private val target: MutableValue<Boolean>,
) {
    suspend fun run() {
        awaitMatch(observeSnapshots(ListStateReader(listState, 0)), SnapshotPredicate(2, null, 0))

        // Each attempt waits one frame first; ten IllegalStateException failures fall through to
        // the final reset.
        repeat(10) {
            frameClockOf(coroutineContext).withFrameNanos { }
            try {
                focusHandle.requestFocus()
                target.value = false
                return
            } catch (_: IllegalStateException) {
                // not attached yet, try again on the next frame
            }
        }

        target.value = false
    }
}

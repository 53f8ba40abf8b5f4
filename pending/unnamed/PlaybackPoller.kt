/*
 * Wraps a player view model in suspendable steps: collecting source updates, connecting,
 * reloading, a refresh throttled by a timestamp kept on the view model, and setting a ready flag
 * after a fixed delay.
 */
package unnamed

import kotlinx.coroutines.delay

class PlaybackPoller(private val viewModel: PlayerViewModel) {

    suspend fun collectUpdates() {
        viewModel.source.updates().collect(UpdateCollector(7, viewModel))
    }

    suspend fun connect() {
        viewModel.source.connect(false)
    }

    suspend fun reload() {
        viewModel.reload()
    }

    // Skips the refresh when the previous one happened less than five seconds ago
    suspend fun refreshThrottled() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - viewModel.lastRefreshAt < 5000L) return
        // The timestamp is written before refreshing, so calls made within five seconds are
        // skipped even while a slow refresh is still running.
        viewModel.lastRefreshAt = currentTimeMillis
        viewModel.refresh(true)
    }

    suspend fun markReadyAfterDelay() {
        delay(PlayerViewModel.READY_DELAY_MS)
        viewModel.isReady = true
    }
}

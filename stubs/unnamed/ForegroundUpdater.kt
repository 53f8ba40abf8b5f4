// Stand-in for WorkManager's ForegroundUpdater: posts a worker's foreground notification.
package unnamed

import android.content.Context

fun interface ForegroundUpdater {
    /**
     * Returns nothing here, unlike WorkManager's ForegroundUpdater, whose setForegroundAsync
     * returns a ListenableFuture.
     */
    fun setForeground(context: Context, worker: BackgroundWorker)
}

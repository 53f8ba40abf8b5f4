/*
 * scheduleSync puts failureCount into WorkManager input Data under the worker's KEY_FAILURE_COUNT
 * so the worker can read it. It then wraps the data and delayMs in WorkParams and runs
 * ScheduledWorkTask to enqueue.
 */
package unnamed

import android.content.Context
import androidx.work.Data
import tv.lanlatro.androidtv.feature.home.domain.sync.EpgSyncWorker

/** Enqueues the unique work "epg_sync_worker" after delayMs, carrying the failure count. */
class EpgSyncScheduler(private val context: Context) {
    fun scheduleSync(failureCount: Int, delayMs: Long) {
        val input = Data(mapOf(EpgSyncWorker.KEY_FAILURE_COUNT to failureCount))
        ScheduledWorkTask(WorkParams(context, EpgSyncWorker::class.java, delayMs, input), 0).invoke()
    }
}

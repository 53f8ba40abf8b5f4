/*
 * Runs one guide sync pass and schedules the next pass through the scheduler on both success and
 * failure, returning success either way so its own backoff governs retries. If the source is not
 * ready it fills channels whose update time has passed from stored programs. Otherwise it
 * downloads and refreshes the guide. It then waits until the earliest channel update.
 */
package tv.lanlatro.androidtv.feature.home.domain.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppLog
import unnamed.ChannelProgramUpdate
import unnamed.EpgSource
import unnamed.EpgSourceImpl
import unnamed.EpgSyncScheduler
import unnamed.runInTransaction

class EpgSyncWorker(
  context: Context,
  params: WorkerParameters,
  private val epgSource: EpgSource,
  private val scheduler: EpgSyncScheduler,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    // Absent on the first run, so 0; it counts consecutive failed passes.
    val failureCount = inputData.getInt(KEY_FAILURE_COUNT, 0)
    try {
      // Epoch seconds, the unit nextUpdate is compared against.
      val now = System.currentTimeMillis() / 1000L
      if (!epgSource.isReady()) {
        pruneStaleEntries()
      } else {
        epgSource.downloadGuide(3).getOrThrow()
        epgSource.refresh(now)
      }

      val nextChannel = epgSource.fetchChannels()
        .filter { it.nextUpdate > 0 }
        .minByOrNull { it.nextUpdate }

      val delayMs = if (nextChannel != null) {
        // Example: nextUpdate 120 s after now gives 120000 ms plus a 5000 ms margin, 125000 ms; a
        // time already reached falls back to 60 s.
        val delay = (nextChannel.nextUpdate - now) * 1000L
        if (delay > 0L) delay + 5_000L else MIN_RETRY_DELAY_MS
      } else {
        EMPTY_RETRY_DELAY_MS
      }
      AppLog.tree.debug()
      // A completed pass resets the failure count.
      scheduler.scheduleSync(failureCount = 0, delayMs = delayMs)

      return Result.success()
    } catch (e: Exception) {
      // Back off further with every consecutive failure
      val delayMs = when (failureCount) {
        0 -> 300_000L
        1 -> 600_000L
        else -> 1_800_000L
      }
      AppLog.tree.warn()
      scheduler.scheduleSync(failureCount = failureCount + 1, delayMs = delayMs)

      return Result.success()
    }
  }

  private suspend fun pruneStaleEntries() {
    val now = System.currentTimeMillis() / 1000L
    // A nextUpdate of 0 means no scheduled update and is excluded.
    val staleChannels = epgSource.fetchChannels()
      .filter { it.nextUpdate >= 1L && it.nextUpdate <= now }
    // The guide is downloaded at most once per run when a program is missing
    var refreshed = false
    for (channel in staleChannels) {
      var program = epgSource.findProgram(channel.id, now)
      if (program == null && !refreshed) {
        epgSource.downloadGuide(3).getOrThrow()
        program = epgSource.findProgram(channel.id, now)
        refreshed = true
      }
      if (program != null) {
        val channelDao = (epgSource as EpgSourceImpl).channelDao
        // Copies the found program's times, title and description onto the channel.
        runInTransaction(
          channelDao.store.db,
          false,
          true,
          ChannelProgramUpdate(channel.id, program.startTime, program.endTime, program.title, program.description),
        )
      }
    }
  }

  companion object {
    const val KEY_FAILURE_COUNT: String = "failure_count"
    private const val MIN_RETRY_DELAY_MS: Long = 60_000L
    private const val EMPTY_RETRY_DELAY_MS: Long = 30_000L
  }
}

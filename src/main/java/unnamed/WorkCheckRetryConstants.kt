/*
 * Compile-time constants only, since const vals are inlined at each place that uses them.
 */
package unnamed

/** WorkManager's unfinished-work check: its log tag and the longest wait between retries. */
object WorkCheckRetryConstants {
    const val TAG = "WM-UnfinishedWorkListener"
    const val MAX_DELAY = 3_600_000L
}

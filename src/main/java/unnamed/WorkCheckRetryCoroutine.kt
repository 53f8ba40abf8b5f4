/*
 * Logs a failed check for unfinished work, waits a backoff that grows with the attempt number, and
 * then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

class WorkCheckRetryCoroutine(
    private val error: Throwable? = null,
    private val attempt: Long = 0L
) {
    suspend operator fun invoke(
            zone: LockState<Any?>,
            throwable: Throwable,
            attemptNumber: Long
    ): Boolean {
        val continuation = WorkCheckRetryCoroutine(error = throwable, attempt = attemptNumber)
        return continuation.invokeSuspend()
    }

    suspend fun invokeSuspend(): Boolean {
        Logger.get().error(WorkCheckRetryConstants.TAG, "Cannot check for unfinished work", error)
        // Linear backoff: attempt 2 waits 60_000 ms, never more than MAX_DELAY; attempt 0 does not
        // wait.
        val min = minOf(attempt * 30_000, WorkCheckRetryConstants.MAX_DELAY)
        delay(min)
        return true
    }
}

/*
 * Runs the engine's seek calculation with the stored attempts and delay, logging when the returned
 * Result is a failure.
 */
package unnamed

class ScheduledSyncTask(
    private val source: PlayerViewModel,
    private val delayMillis: Long,
    private val attempts: Int
) {
    suspend operator fun invoke(): Unit {
        val result: Result<*> = source.playerEngine.calculateSeekPosition(attempts, delayMillis)
        if (result.isFailure) {
            CoroutineErrors.log()
        }
    }
}

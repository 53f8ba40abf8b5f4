package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * Keeps running steps on [target] for as long as each step returns `true`.
 *
 * With [LoopMode.WHILE_ACTIVE] a step uses [activeCount] while [job] is active and [inactiveCount]
 * otherwise; every other mode always uses [activeCount].
 */
internal fun repeatSteps(
  mode: LoopMode,
  job: Job,
  activeCount: Int,
  inactiveCount: Int,
  target: LoopTarget,
): suspend CoroutineScope.() -> Unit = {
  do {
    val count =
      when (mode) {
        // The job state is checked again on every pass, so the count can switch while the loop
        // runs.
        LoopMode.WHILE_ACTIVE -> if (job.isActive) activeCount else inactiveCount
        else -> activeCount
      }
    val keepGoing =
      if (count == Int.MAX_VALUE) {
        awaitUnboundedStep(StepCallback(target, count, 0))
      } else {
        stepClock(currentCoroutineContext()).awaitStep(StepCallback(target, count, 1))
      }
  } while (keepGoing)
}

/**
 * Deletes all rows of every table in [tableNames].
 */
internal fun clearTables(tableNames: Array<String>): suspend (DatabaseConnection) -> Unit = { connection ->
  for (table in tableNames) {
    // Backquotes let table names that are keywords or contain spaces be used as identifiers.
    val query = "DELETE FROM `$table`"
    tryExecCommand(connection, query)
  }
}

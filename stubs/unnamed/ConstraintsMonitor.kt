// Stand-in for WorkManager's WorkConstraintsTracker: the stand-in's work has no constraints, so
// each tracked work is reported met once.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ConstraintsMonitor {
    fun track(spec: WorkDefinition): Flow<Any?> = flowOf(true)
}

// Stand-in for WorkManager's WorkConstraintsTracker (not served on Maven Central): a spec's
// constraints state as its controllers report it; the first controller whose state is not met
// (an ConstraintsNotMet) wins, otherwise the constraints are met (Unit).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.work.impl.WorkDatabase

class WorkConstraintsTracker(private val controllers: List<(WorkDatabase.WorkSpec) -> Flow<Any>>) {
    /**
     * Every controller is combined here, where WorkManager's tracker combines only the controllers
     * whose constraint the spec has.
     */
    fun o(spec: WorkDatabase.WorkSpec): Flow<Any> =
        combine(controllers.map { it(spec) }) { states -> states.firstOrNull { it is ConstraintsNotMet } ?: Unit }
            .distinctUntilChanged()
}

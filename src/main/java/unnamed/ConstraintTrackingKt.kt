package unnamed

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import androidx.work.impl.WorkDatabase

internal val TAG = LoggerTags.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Suspends until the first ConstraintsNotMet emitted by o(filter), then returns its a.
 */
suspend fun WorkConstraintsTracker.checkConstraints(filter: WorkDatabase.WorkSpec): Int =
    o(filter).onEach { }.filterIsInstance<ConstraintsNotMet>().first().a

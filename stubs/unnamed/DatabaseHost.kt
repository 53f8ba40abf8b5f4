// Stand-in names for Room's RoomDatabase and its InvalidationTracker as Room's compiled internals
// call them (see RoomNames.kt for the others).
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

typealias DatabaseHost = RoomDatabase

fun DatabaseHost.tracker(): InvalidationTracker = invalidationTracker

/** Syncs the tracker before a write. */
fun InvalidationTracker.sync(continuation: Continuation<Any?>): Any? {
    sync()
    return Unit
}

val InvalidationTracker.refresher: InvalidationTracker get() = this
val InvalidationTracker.scheduledCallback: () -> Unit get() = {}
val InvalidationTracker.completedCallback: () -> Unit get() = {}

/** Hands the tables written since the last refresh to their observers. */
fun InvalidationTracker.refreshAsync(onScheduled: () -> Unit, onCompleted: () -> Unit) = refreshInvalidationAsync(onScheduled, onCompleted)

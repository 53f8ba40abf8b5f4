// Stand-in for Room's ObservedTableStates: per table, how many observers it has and whether its
// triggers are in place, with the locks a trigger sync takes.
package unnamed

import java.util.concurrent.locks.ReentrantLock

class TableObserverState(size: Int) {
    @JvmField val syncLock = ReentrantLock()
    @JvmField val countLock = ReentrantLock()
    @JvmField var syncInProgress = false
    @JvmField var needsSync = false
    @JvmField val counts = LongArray(size)
    @JvmField val observed = BooleanArray(size)
}

// Stand-in for Room's TriggerBasedInvalidationTracker: the tables it tracks and their observer state.
package unnamed

class TrackerSync(@JvmField val tableNames: Array<String>) {
    @JvmField val tableStates = TableObserverState(tableNames.size)
}

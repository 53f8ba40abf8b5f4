// Stand-in for the events a SyncTargetImpl reports to its listener.
package unnamed

object SyncEvents {
    const val settled = 0
}

// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (not served on Maven Central):
// a spec's constraints are not met, a being the stop reason.
package unnamed

class ConstraintsNotMet(@JvmField val a: Int)

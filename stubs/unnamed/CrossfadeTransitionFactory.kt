// Stand-in for Coil's CrossfadeTransition.Factory (duration in ms).
package unnamed

class CrossfadeTransitionFactory(@JvmField val durationMillis: Int)

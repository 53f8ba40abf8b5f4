// Stand-in for Coil's CrossfadeTransition.Factory (duration in ms).
package unnamed

class xj0(@JvmField val durationMillis: Int)

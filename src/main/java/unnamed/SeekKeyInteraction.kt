// The live-TV player screen's seek key press (kind 2): counts an interaction, so the controls stay
// up 5 s more (SuspendTaskRunner kind 14 restarts on the count).
package unnamed

class SeekKeyInteraction(@JvmField val kind: Int, @JvmField val config: Any?) : ValueProvider2 {
  override fun invoke(): Any? {
    val interactions = config as ConfigSource
    // config must be a ConfigSource. Each call adds one to its intValue, e.g. 4 becomes 5.
    interactions.intValue = interactions.intValue + 1
    return Unit
  }
}

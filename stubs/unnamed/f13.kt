// Stand-in for the player screen's seek-key interceptor (kind 1). It has SeekKeyListener's shape
// (variant 1), which waits in pending/ for the command types it sends; until then no key is taken.
package unnamed

class f13(
  @JvmField val enabled: Boolean, @JvmField val onPress: ValueProvider2, @JvmField val onStart: ValueProvider2, @JvmField val dispatcher: Action,
  @JvmField val scope: Any?, @JvmField val onRelease: ValueProvider2, @JvmField val seekJob: MutableState<Any?>, @JvmField val kind: Int,
) : Action {
  override fun invoke(value: Any?): Any? = false
}

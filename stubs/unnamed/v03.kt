// Stand-in for the player screen's (kind 1): the seek start callback; its body is not among the recovered files, so it does nothing.
package unnamed

class v03(@JvmField val buffering: Boolean, @JvmField val intent: Any?, @JvmField val release: Any?, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? = Unit
}

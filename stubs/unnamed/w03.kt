// Stand-in for the player screen's (kind 2): the seek press callback; its body is not among the recovered files, so it does nothing.
package unnamed

class w03(@JvmField val kind: Int, @JvmField val config: Any?) : ValueProvider2 {
  override fun invoke(): Any? = Unit
}

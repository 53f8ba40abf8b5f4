// Stand-in for the player screen's (kind 1): the seek release callback; its body is not among the recovered files, so it does nothing.
package unnamed

class u03(@JvmField val scope: Any?, @JvmField val seekState: Any?, @JvmField val intent: Any?, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? = Unit
}

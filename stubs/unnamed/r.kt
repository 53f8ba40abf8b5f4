// Stand-in for the player screen's (kinds 16 to 20): the controls' and dialog's callbacks; its body is not among the recovered files, so it does nothing.
package unnamed

class r(@JvmField val target: Any?, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? = Unit
}

// Stand-in for the player screen's (kinds 15 and 16): the overlay's and the dialog's action; its body is not among the recovered files, so it does nothing.
package unnamed

class t84(@JvmField val intent: Any?, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? = Unit
}

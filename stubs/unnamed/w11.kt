// Stand-in for the player screen's (kind 5): the effect run when the confirm dialog shows or hides; its body is not among the recovered files, so it does nothing.
package unnamed

class w11(@JvmField val state: Any?, @JvmField val dialog: Any?, @JvmField val focusable: Any?, @JvmField val overlay: Any?, @JvmField val controlsFocus: Any?, @JvmField val boxFocus: Any?, completion: Any?, @JvmField val kind: Int) : gi1 {
  override fun j(scope: Any?, completion: Any?): Any? = Unit
}

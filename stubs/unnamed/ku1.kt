// Stand-in for the player screen's (kind 5): the overlay's selection callback; its body is not among the recovered files, so it does nothing.
package unnamed

class ku1(@JvmField val intent: Any?, @JvmField val kind: Int) : gi1 {
  override fun j(scope: Any?, completion: Any?): Any? = Unit
}

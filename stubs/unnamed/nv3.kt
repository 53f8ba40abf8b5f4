// Stand-in for the player screen's (kind 14): the effect run when focus, controls, config or overlay change; its body is not among the recovered files, so it does nothing.
package unnamed

class nv3(@JvmField val state: Any?, @JvmField val focusable: Any?, @JvmField val overlay: Any?, completion: Any?, @JvmField val kind: Int) : gi1 {
  override fun j(scope: Any?, completion: Any?): Any? = Unit
}

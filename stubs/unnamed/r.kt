// Stand-in for the player screen's callbacks: kind 16 dismisses the PIN dialog
// (TvPlayerAction.DismissPin); kinds 17 to 20, the controls' callbacks, have no body among the
// recovered files and do nothing.
package unnamed

class r(@JvmField val target: Any?, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? {
    if (kind == 16) (target as Action).invoke(TvPlayerAction.DismissPin)
    return Unit
  }
}

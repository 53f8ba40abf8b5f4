// Stand-in for the player screen's actions: kind 16 submits the PIN the dialog was given
// (TvPlayerAction.SubmitPin); kind 15, the overlay's action, has no body among the recovered files.
package unnamed

class t84(@JvmField val intent: Action, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? {
    if (kind == 16) intent.invoke(TvPlayerAction.SubmitPin(value as String))
    return Unit
  }
}

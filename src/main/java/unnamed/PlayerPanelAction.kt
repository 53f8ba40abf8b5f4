// The live-TV player screen's actions: kind 15, the channel list panel's choice, switches to that
// channel (TvPlayerAction.SwitchChannel); kind 16 submits the PIN the dialog was given
// (TvPlayerAction.SubmitPin).
package unnamed

class PlayerPanelAction(@JvmField val intent: Action, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? {
    // The two ifs are independent, and any other kind only returns Unit. The casts require an Int
    // channel id for kind 15 and a String code for kind 16.
    if (kind == 15) intent.invoke(TvPlayerAction.SwitchChannel(value as Int))
    if (kind == 16) intent.invoke(TvPlayerAction.SubmitPin(value as String))
    return Unit
  }
}

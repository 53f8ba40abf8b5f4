// The live-TV player screen's effect keyed on the context (kind 14): the player plays while its
// screen shows (TvPlayerAction.Resume) and pauses when the screen goes (TvPlayerAction.Pause, which
// saves the position), as the view model outlives the screen.
package unnamed

class PlayerResumeEffect(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val viewModel: Any?) : Action {
  override fun invoke(value: Any?): Any? {
    val player = viewModel as TvPlayerViewModel
    // Resume is sent each time the effect starts, so coming back to the screen restarts playback.
    player.onAction(TvPlayerAction.Resume)
    // The dispose handler sends Pause, which pairs every Resume with one Pause when the effect
    // leaves composition or restarts for a new key.
    return (value as Effects.DisposableEffectScope).onDispose { player.onAction(TvPlayerAction.Pause) }
  }
}

// The live-TV player screen's callbacks: kind 16 dismisses the PIN dialog (TvPlayerAction.DismissPin);
// kinds 17 to 20 are the controls': play/pause (TogglePlayback), 10 s back and 10 s on (the seek
// control's press, SeekPress, with its direction) and the favourite toggle (ToggleFavorite).
package unnamed

class PlayerControlCallback(@JvmField val target: Any?, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? {
    // Kinds 18 and 19 pass the target a bare Long, -1 or 1, rather than an action object, so that
    // target must accept a direction value.
    when (kind) {
      16 -> (target as Action).invoke(TvPlayerAction.DismissPin)
      17 -> (target as Action).invoke(TvPlayerAction.TogglePlayback)
      18 -> (target as Action).invoke(-1L)
      19 -> (target as Action).invoke(1L)
      20 -> (target as Action).invoke(TvPlayerAction.ToggleFavorite)
    }
    // A kind outside 16 to 20 does nothing, and every kind returns Unit.
    return Unit
  }
}

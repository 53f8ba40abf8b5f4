// Stand-in for the player screen's effect run when its dialog (the PIN prompt) shows or hides
// (kind 5): once it is gone, the player's box takes the focus back, so the remote's keys reach it.
package unnamed

class DialogFocusEffect(
  @JvmField val state: PlayerState, @JvmField val dialog: Any?, @JvmField val focusable: Any?, @JvmField val overlay: Any?,
  @JvmField val controlsFocus: Any?, @JvmField val boxFocus: FocusRequester, completion: Any?, @JvmField val kind: Int,
) : CompiledLambda2 {
  override fun j(scope: Any?, completion: Any?): Any? {
    if (!state.pinRequired) boxFocus.requestFocus()
    return Unit
  }
}

// The live-TV player screen's focus effect (kind 21): when the controls hide, the player's box takes
// the focus back, so the remote's keys reach it (shown, the controls take it themselves).
package unnamed

class ControlsHiddenFocus(@JvmField val requester: FocusRequester, @JvmField val focusable: MutableState<Any?>, completion: Any?, @JvmField val kind: Int) : CompiledLambda2 {
  override fun j(scope: Any?, completion: Any?): Any? {
    // Only an exact false requests focus; true, null or any other value leaves focus where it is.
    if (focusable.value == false) requester.requestFocus()
    // Returns without suspending, so the effect completes at once.
    return Unit
  }
}

// Stand-in for the player screen's focus effect (kind 21): while the box may take focus, it takes it,
// so the remote's keys reach the player.
package unnamed

class w83(@JvmField val requester: FocusRequester, @JvmField val focusable: MutableState<Any?>, completion: Any?, @JvmField val kind: Int) : gi1 {
  override fun j(scope: Any?, completion: Any?): Any? {
    if (focusable.value == true) requester.requestFocus()
    return Unit
  }
}

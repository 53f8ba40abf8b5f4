// Stand-in for the player screen's key listener: a digit key types a digit of a channel number
// (PlayerScreenKt.DIGIT_KEYS), the centre key toggles playback. Other keys go on.
package unnamed

import android.view.KeyEvent

class y35(
  @JvmField val notError: Boolean, @JvmField val intent: Action, @JvmField val controlsFocus: FocusRequester, @JvmField val state: PlayerState,
  @JvmField val channelsFocus: FocusRequester, @JvmField val overlay: MutableState<Any?>, @JvmField val focusableState: MutableState<Any?>,
  @JvmField val config: ConfigSource, @JvmField val focusable: MutableState<Any?>, @JvmField val focusGroup: MutableState<Any?>,
  @JvmField val hidden: MutableState<Any?>, @JvmField val disabled: MutableState<Any?>,
) : Action {
  override fun invoke(value: Any?): Any? {
    val event = (value as KeyEventWrapper).event
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val digit = PlayerScreenKt.DIGIT_KEYS[KeyCode(KeyCode.fromAndroidKeyCode(event.keyCode))]
    if (digit != null) {
      intent.invoke(TvPlayerAction.DigitInput(digit as Int))
      return true
    }
    if (notError && event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
      intent.invoke(TvPlayerAction.TogglePlayback)
      return true
    }
    return false
  }
}

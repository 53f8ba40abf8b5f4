// The live-TV player screen's key listener: a digit key types a digit of a channel number
// (PlayerScreenKt.DIGIT_KEYS). With no panel open, up opens the channel list and down the
// programme list of the day; on a hidden screen the centre, left and right keys show the controls
// (SuspendTaskRunner kind 14 hides them again), and the centre key on the box moves into them.
// Each key counts an interaction, which keeps the controls up. Other keys go on.
package unnamed

import android.view.KeyEvent

class PlayerKeyListener(
  @JvmField val notError: Boolean, @JvmField val intent: Action, @JvmField val controlsFocus: FocusRequester, @JvmField val state: PlayerState,
  @JvmField val channelsFocus: FocusRequester, @JvmField val overlay: MutableState<Any?>, @JvmField val focusableState: MutableState<Any?>,
  @JvmField val config: ConfigSource, @JvmField val focusable: MutableState<Any?>, @JvmField val focusGroup: MutableState<Any?>,
  @JvmField val hidden: MutableState<Any?>, @JvmField val disabled: MutableState<Any?>,
) : Action {
  override fun invoke(value: Any?): Any? {
    val event = (value as KeyEventWrapper).event
    // Key-up returns false so the release goes on to other handlers; only presses, auto-repeats
    // included, are handled.
    if (event.action != KeyEvent.ACTION_DOWN) return false
    // Digits are tested before the error, panel and channel checks below, so a channel number can
    // be typed with a panel open or before a channel has loaded.
    val digit = PlayerScreenKt.DIGIT_KEYS[KeyCode(KeyCode.fromAndroidKeyCode(event.keyCode))]
    if (digit != null) {
      intent.invoke(TvPlayerAction.DigitInput(digit as Int))
      return true
    }
    val channel = state.channel
    // Returning false passes the key on when the player is in error, a panel already shows or no
    // channel is known yet.
    if (!notError || overlay.value != null || channel == null) return false
    // This count happens before the key is sorted, so even a key that the else branch leaves
    // unhandled still keeps the controls up.
    config.intValue = config.intValue + 1
    val shown = focusable.value == true
    when (event.keyCode) {
      KeyEvent.KEYCODE_DPAD_UP -> overlay.value = PlayerOverlay.Channels(channel.id)
      // With no current programme, the day comes from the device clock in seconds minus the server
      // offset; for example, a clock of 1000000 s and an offset of 30 give 999970.
      KeyEvent.KEYCODE_DPAD_DOWN -> overlay.value = PlayerOverlay.Programs(channel.id, state.program?.startTime ?: (System.currentTimeMillis() / 1000L - state.timeOffset), state.program?.id)
      KeyEvent.KEYCODE_DPAD_CENTER -> if (shown) controlsFocus.requestFocus()
      // While the controls show, left and right return false so the focused button gets them;
      // while hidden, they fall through and are consumed below.
      KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> if (shown) return false
      else -> return false
    }
    // A panel closes back onto the controls.
    focusable.value = true
    return true
  }
}

package unnamed

import android.view.KeyEvent

// The live-TV player screen's own parts that TvPlayerContent lays out: the controls (channel,
// programme, position), the overlay host, the message bar and the dialog (the PIN prompt).

/** A panel shown over the player; which panels there are is not among the recovered files, so none opens. */
interface PlayerOverlay

/** A short message shown at the bottom of the player. */
data class PlayerMessage(@JvmField val text: String)

object PlayerControls {
    /** The channel with its number, the programme (live or its position), the favourite mark and the notice. */
    @JvmStatic
    fun render(
        focusable: Boolean, buffering: Boolean, focusGroup: Boolean, channel: Channel?, lastChannel: Channel?, program: Program?,
        position: Long, onAir: Boolean, controlsEnabled: Boolean, channelsFocus: FocusRequester, programFocus: FocusRequester,
        favoriteFocus: FocusRequester, marked: Boolean, info: String?, disabled: Boolean, onHide: ValueProvider2, onHidden: Action,
        onChannels: ValueProvider2, onPlay: ValueProvider2, onProgram: ValueProvider2, onFavorite: ValueProvider2, extra: Any?,
        composer: Composer, changed: Int,
    ) {
        if (channel != null) text((if (marked) "★ " else "") + channel.number + " " + channel.name, composer)
        if (program != null) {
            text(program.title, composer)
            text(if (onAir) "Live" else "%d:%02d / %d:%02d".format(position / 60, position % 60, program.durationSeconds() / 60, program.durationSeconds() % 60), composer)
        }
        if (info != null) text(info, composer)
    }
}

object OverlayHost {
    /** No overlay kind is known (see PlayerOverlay), so nothing is shown. */
    @JvmStatic
    fun show(overlay: PlayerOverlay, onDismiss: ValueProvider2, onSelect: gi1, onAction: Action, extra: Any?, composer: Composer, changed: Int) {
    }
}

object MessageBar {
    @JvmStatic
    fun render(message: PlayerMessage?, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (message == null) 0 else 1)
        if (message != null) text(message.text, composer)
        composer.end(false)
    }
}

object ConfirmDialog {
    /**
     * The PIN prompt of a locked channel, which takes the focus: digit keys type the code (shown as
     * stars), the centre key submits it.
     */
    @JvmStatic
    fun show(onSubmit: Action, onDismiss: ValueProvider2, extra: Any?, composer: Composer, changed: Int, defaults: Int) {
        val typed = remember(composer) { StateFactory.mutableStateOf("") }
        val focus = remember(composer) { FocusRequester() }
        val keys = FocusModifiers.onKeyEvent(FocusModifiers.focusable(FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, focus), true)) { key ->
            val event = (key as KeyEventWrapper).event
            val digit = PlayerScreenKt.DIGIT_KEYS[KeyCode(KeyCode.fromAndroidKeyCode(event.keyCode))]
            when {
                event.action != KeyEvent.ACTION_DOWN -> false
                digit != null -> { typed.value += digit; true }
                event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> { onSubmit.invoke(typed.value); typed.value = ""; true }
                else -> false
            }
        }
        LayoutNode.emit("PIN: " + "*".repeat(typed.value.length), keys, composer)
        Effects.LaunchedEffect(gi1 { _, _ -> focus.requestFocus() }, composer, Unit)
    }
}

object FlavorBase {
    /** A line of text. */
    @JvmStatic
    fun label(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String) = unnamed.text(text, composer)
}

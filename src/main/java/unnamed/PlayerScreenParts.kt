package unnamed

// The live-TV player screen's own parts that TvPlayerContent lays out: the controls (channel,
// programme, position, playback), the overlay host, the message bar and the confirm dialog.

/** A panel shown over the player; which panels there are is not among the recovered files, so none opens. */
interface PlayerOverlay

/** A short message shown at the bottom of the player. */
data class PlayerMessage(@JvmField val text: String)

private fun label(text: String, composer: Composer) {
    TextLabel.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
}

object PlayerControls {
    /** The channel with its number, the programme (live or its position), the favourite mark, the notice and the playback. */
    @JvmStatic
    fun render(
        focusable: Boolean, buffering: Boolean, focusGroup: Boolean, channel: Channel?, lastChannel: Channel?, program: Program?,
        position: Long, onAir: Boolean, controlsEnabled: Boolean, channelsFocus: FocusRequester, programFocus: FocusRequester,
        favoriteFocus: FocusRequester, marked: Boolean, info: String?, disabled: Boolean, onHide: ValueProvider2, onHidden: Action,
        onChannels: ValueProvider2, onPlay: ValueProvider2, onProgram: ValueProvider2, onFavorite: ValueProvider2, extra: Any?,
        composer: Composer, changed: Int,
    ) {
        if (channel != null) label((if (marked) "★ " else "") + channel.number + " " + channel.name, composer)
        if (program != null) {
            label(program.title, composer)
            label(if (onAir) "Live" else "%d:%02d / %d:%02d".format(position / 60, position % 60, program.durationSeconds() / 60, program.durationSeconds() % 60), composer)
        }
        if (info != null) label(info, composer)
        label(if (buffering) "Buffering" else "Playing", composer)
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
        if (message != null) label(message.text, composer)
        composer.end(false)
    }
}

object ConfirmDialog {
    /** Asks to leave the player: OK confirms, Cancel dismisses. */
    @JvmStatic
    fun show(onConfirm: Action, onDismiss: ValueProvider2, extra: Any?, composer: Composer, changed: Int, defaults: Int) {
        LayoutNode.emit("OK", FocusModifiers.clickable(Modifier.Companion.INSTANCE) { onConfirm.invoke(Unit) }, composer)
        LayoutNode.emit("Cancel", FocusModifiers.clickable(Modifier.Companion.INSTANCE) { onDismiss.invoke() }, composer)
    }
}

object FlavorBase {
    /** A line of text. */
    @JvmStatic
    fun label(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String) = label(text, composer)
}

/*
 * Renders the live player's Compose pieces, each driven only by its parameters and the composer.
 * PlayerControls draws text lines; when visible and enabled, it adds a button row whose focus
 * changes are reported through onFocused. OverlayHost wraps a panel in a Back-handling box and
 * picks the channel or programme list by overlay type. Each list brackets the playing entry and
 * asks focus for it once its item count settles. ConfirmDialog collects digits in remembered state
 * until the centre key submits them. Conditional parts sit in replace groups keyed by their
 * condition, so the composer matches their slots across recompositions.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

// The live-TV player screen's own parts that TvPlayerContent lays out: the controls (channel,
// programme, position and their buttons), the overlay host with its panels, the message bar and the
// dialog (the PIN prompt).

/** A panel shown over the player (PlayerKeyListener opens it): the channel list, or a channel's programmes of the day holding [day] (epoch seconds). */
interface PlayerOverlay {
    /**
     * channelId picks the entry that the channel list brackets and focuses.
     */
    data class Channels(val channelId: Int) : PlayerOverlay

    /**
     * day is passed to WeatherRepository.formatDate to choose the guide date; programId, when set,
     * picks the entry to bracket and focus.
     */
    data class Programs(val channelId: Int, val day: Long, val programId: Long?) : PlayerOverlay
}

/** A short message shown at the bottom of the player. */
data class PlayerMessage(@JvmField val text: String)

object PlayerControls {
    /**
     * The channel with its number, the programme (live or its position), the favourite mark and the
     * notice; while shown, the buttons: 10 s back and on (a catch-up programme), play/pause and the
     * favourite toggle. Shown, they take the focus on play/pause and report whether they hold it
     * (onFocused), which lets the media keys seek.
     */
    @JvmStatic
    fun render(
        visible: Boolean, buffering: Boolean, focusGroup: Boolean, channel: Channel?, lastChannel: Channel?, program: Program?,
        position: Long, onAir: Boolean, controlsEnabled: Boolean, seekFocus: FocusRequester, playFocus: FocusRequester,
        favoriteFocus: FocusRequester, marked: Boolean, info: String?, disabled: Boolean, onEnable: ValueProvider2, onFocused: Action,
        onPlay: ValueProvider2, onBack: ValueProvider2, onForward: ValueProvider2, onFavorite: ValueProvider2, extra: Any?,
        composer: Composer, changed: Int,
    ) {
        // The star prefix is the favourite mark; number and name are joined by a single space.
        if (channel != null) text((if (marked) "★ " else "") + channel.number + " " + channel.name, composer)
        if (program != null) {
            text(program.title, composer)
            // A catch-up position shows minutes:seconds over the programme length; for example,
            // position 125 in a 3600 s programme prints 2:05 / 60:00. An on-air programme shows
            // Live whatever the position.
            text(if (onAir) "Live" else "%d:%02d / %d:%02d".format(position / 60, position % 60, program.durationSeconds() / 60, program.durationSeconds() % 60), composer)
        }
        if (info != null) text(info, composer)
        // The group key follows the same test as the if, so the whole button row appears or
        // vanishes as one slot.
        composer.startReplaceGroup(if (visible && controlsEnabled) 1 else 0)
        if (visible && controlsEnabled) {
            val row = FocusModifiers.onFocusChanged(Modifier.Companion.INSTANCE) { onFocused.invoke((it as FocusState).hasFocus) }
            LayoutNode.layout(row, { c: Any?, _: Any? ->
                val inner = c as Composer
                // The seek buttons need both an archived channel and a programme; if either is
                // missing, only play/pause and the favourite button show.
                val seek = channel?.haveArchive == true && program != null
                // Each seek button has its own group, so the play/pause and favourite slots stay
                // matched when the seek buttons come and go.
                inner.startReplaceGroup(if (seek) 1 else 0)
                // Only -10 s carries seekFocus; +10 s gets no focus requester.
                if (seek) button("-10 s", inner, FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, seekFocus)) { onBack.invoke() }
                inner.end(false)
                button("Play/Pause", inner, FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, playFocus)) { onPlay.invoke() }
                inner.startReplaceGroup(if (seek) 1 else 0)
                if (seek) button("+10 s", inner) { onForward.invoke() }
                inner.end(false)
                button(if (marked) "Remove from favourites" else "Add to favourites", inner, FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, favoriteFocus)) { onFavorite.invoke() }
            }, composer)
            // Keyed on Unit inside the controls' group, this runs each time the controls appear,
            // so play/pause takes focus on every show.
            Effects.LaunchedEffect(remember(composer) { val focus: suspend CoroutineScope.() -> Unit = { playFocus.requestFocus() }; focus }, composer, Unit)
        }
        composer.end(false)
    }
}

object OverlayHost {
    /** The panel [overlay] asks for, in a box where Back closes it (onDismiss). */
    @JvmStatic
    fun show(overlay: PlayerOverlay, onDismiss: ValueProvider2, onSelect: CompiledLambda2, onAction: Action, extra: Any?, composer: Composer, changed: Int) {
        val back = FocusModifiers.onKeyEvent(Modifier.Companion.INSTANCE) { key ->
            val event = (key as KeyEventWrapper).event
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) onDismiss.invoke()
            // Back is consumed on both down and up, so it does not travel on to outer handlers.
            // onDismiss runs only on the release, once per press.
            event.keyCode == KeyEvent.KEYCODE_BACK
        }
        LayoutNode.layout(back, { c: Any?, _: Any? ->
            val inner = c as Composer
            // Different keys for the two panel types keep them in separate slots, so switching
            // type composes the new panel's remembered state afresh.
            inner.startReplaceGroup(if (overlay is PlayerOverlay.Channels) 1 else 2)
            if (overlay is PlayerOverlay.Channels) channels(overlay, onDismiss, onAction, inner) else programs(overlay as PlayerOverlay.Programs, onDismiss, onSelect, inner)
            inner.end(false)
        }, composer)
    }

    /** The channels of the TV list's groups, the one playing in brackets and focused; a choice switches to it (onChannel). */
    private fun channels(overlay: PlayerOverlay.Channels, onDismiss: ValueProvider2, onChannel: Action, composer: Composer) {
        // The list comes from the shared StateMachineViewModel's state, so the panel shows
        // whatever the TV list has loaded and fetches nothing here.
        val state = StateCollect.collectAsState(viewModel(StateMachineViewModel::class.java, composer).state, composer).value as ChannelListState
        // The group with id -1 is dropped, and a channel found in several groups stays only at its
        // first place; for example, groups [3, 5] and [5, 7] give 3, 5, 7.
        val all = state.groups.filter { it.id != -1 }.flatMap { it.channels }.distinctBy { it.id }
        val focus = remember(composer) { FocusRequester() }
        text("Channels", composer)
        // Keyed by the count, so a list of a different length is composed as a new group.
        composer.startReplaceGroup(all.size)
        for (channel in all) {
            val name = "${channel.number}. ${channel.name}"
            val playing = channel.id == overlay.channelId
            // Only the playing channel carries the focus requester; if no id matches channelId, no
            // button has it.
            button(if (playing) "[$name]" else name, composer, if (playing) FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, focus) else Modifier.Companion.INSTANCE) {
                // Dismiss runs before the switch, so the panel is already closed when the new
                // channel is asked for.
                onDismiss.invoke()
                onChannel.invoke(channel.id)
            }
        }
        composer.end(false)
        // Keyed on the list size, so focus is asked again once the list grows from empty to
        // loaded.
        Effects.LaunchedEffect(remember(composer) { val request: suspend CoroutineScope.() -> Unit = { focus.requestFocus() }; request }, composer, all.size)
    }

    /**
     * The channel's programmes of the day (v2/epg_guide, stored in programs), the one playing in
     * brackets and focused; a programme that has begun opens from the archive (onSelect: its id, no
     * offset, so from its start).
     */
    private fun programs(overlay: PlayerOverlay.Programs, onDismiss: ValueProvider2, onSelect: CompiledLambda2, composer: Composer) {
        val graph = component(composer)
        // Starts empty; when load sets the list, the loop recomposes and the size change
        // relaunches the focus effect below.
        val items = remember(composer) { StateFactory.mutableStateOf<List<Program>>(emptyList()) }
        val focus = remember(composer) { FocusRequester() }
        val load: suspend CoroutineScope.() -> Unit = remember(composer) {
            {
                // ServiceFactory case 91 is cast to WeatherRepository, whose dayProgrammes returns
                // a pair; only its second part, the programme list, is kept.
                val guide = ServiceFactory(graph, 91).get() as WeatherRepository
                items.value = guide.dayProgrammes(overlay.channelId, WeatherRepository.formatDate(overlay.day)).second
            }
        }
        // Keyed on the overlay value; because data-class equality compares fields, an equal
        // Programs (same channel, day and programme) does not reload.
        Effects.LaunchedEffect(load, composer, overlay)
        text("Programmes", composer)
        composer.startReplaceGroup(items.value.size)
        for (programme in items.value) {
            // %tR prints 24-hour hours:minutes in the default time zone from milliseconds, hence
            // the scaling of the epoch-second start; for example, a 19:30 start prints "19:30 "
            // before the title.
            val label = String.format("%tR ", programme.startTime * 1000L) + programme.title
            val playing = programme.id == overlay.programId
            button(if (playing) "[$label]" else label, composer, if (playing) FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, focus) else Modifier.Companion.INSTANCE) {
                // A programme that has not begun is ignored: the click neither dismisses nor
                // selects. The check compares the start against the device clock.
                if (programme.startTime * 1000L <= System.currentTimeMillis()) {
                    onDismiss.invoke()
                    onSelect.invoke(programme.id, null)
                }
            }
        }
        composer.end(false)
        Effects.LaunchedEffect(remember(composer) { val request: suspend CoroutineScope.() -> Unit = { focus.requestFocus() }; request }, composer, items.value.size)
    }
}

object MessageBar {
    @JvmStatic
    fun render(message: PlayerMessage?, modifier: Modifier, composer: Composer, changed: Int) {
        // The group key follows the null test, so the message's slot is matched whether it shows
        // or hides.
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
        // The typed digits live in remembered state, so they survive recomposition and reset when
        // the dialog leaves composition.
        val typed = remember(composer) { StateFactory.mutableStateOf("") }
        val focus = remember(composer) { FocusRequester() }
        val keys = FocusModifiers.onKeyEvent(FocusModifiers.focusable(FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, focus), true)) { key ->
            val event = (key as KeyEventWrapper).event
            val digit = PlayerScreenKt.DIGIT_KEYS[KeyCode(KeyCode.fromAndroidKeyCode(event.keyCode))]
            when {
                // Key-up returns false and passes on; digits and the centre key act only on down
                // events, one digit per down event.
                event.action != KeyEvent.ACTION_DOWN -> false
                // Appends the digit's text; for example, pressing 1, 2 and 3 holds "123" and shows
                // ***.
                digit != null -> { typed.value += digit; true }
                // The field is cleared straight after submitting, so a rejected code leaves it
                // empty for the next try; an empty field submits "".
                event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> { onSubmit.invoke(typed.value); typed.value = ""; true }
                else -> false
            }
        }
        LayoutNode.emit("PIN: " + "*".repeat(typed.value.length), keys, composer)
        // Keyed on Unit, this asks focus for the dialog once when it enters, so its key handler
        // receives the digits.
        Effects.LaunchedEffect(CompiledLambda2 { _, _ -> focus.requestFocus() }, composer, Unit)
    }
}

object FlavorBase {
    /** A line of text. */
    @JvmStatic
    fun label(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String) = unnamed.text(text, composer)
}

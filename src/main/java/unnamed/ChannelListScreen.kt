/*
 * TvChannels reads the channel view model's state and keeps the screen's own state in remembered
 * slots: a message line, the typed PIN, an overlay and the PIN field's focus. Without a guide
 * overlay, ChannelList turns state into buttons whose clicks become view-model events, shows the
 * PIN line while a target waits, and has the server check the PIN once a prompt appears. Guide
 * builds its own view model and steps through days with emitDate.
 */
@file:JvmName("ChannelListScreen")

package unnamed

import android.view.KeyEvent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// The TV tab as the shell shows it: the channel groups, the selected group's channels, and for the
// selected channel Watch (a protected one asks for its PIN first), the favourite toggle and its guide.

/** The TV tab over StateMachineViewModel; Watch opens the channel's player on the back stack, a protected one once the server takes its PIN. */
fun TvChannels(graph: AppComponent, backStack: EventSink, composer: Composer) {
    val apiContext = graph.apiContext.get() as ApiContext
    val viewModel = viewModel(StateMachineViewModel::class.java, composer)
    val state = StateCollect.collectAsState(viewModel.state, composer).value as ChannelListState
    // message is the line under the list, or null to hide it; pin holds the digits typed so far;
    // overlay, when set, replaces the list.
    val message = remember(composer) { StateFactory.mutableStateOf<String?>(null) }
    val pin = remember(composer) { StateFactory.mutableStateOf("") }
    val overlay = remember(composer) { StateFactory.mutableStateOf<TvScreen?>(null) }
    val pinField = remember(composer) { FocusRequester() }
    // Remembered so the effect keeps one block; it turns each toggle result into the message, e.g.
    // "News added to favourites".
    val onToggle: suspend CoroutineScope.() -> Unit = remember(composer) {
        {
            viewModel.eventChannel.collect { result ->
                val toggle = result as ToggleResult
                message.value = toggle.channel.name + if (toggle.added) " added to favourites" else " removed from favourites"
            }
        }
    }
    Effects.LaunchedEffect(onToggle, composer, viewModel)
    // The guide overlay (EpgKey) shows in place of the list.
    val guideChannel = (overlay.value as? EpgKey)?.channelIndex
    // The distinct keys 5 and 6 give the guide and the list separate groups, so neither one reuses
    // the other's remembered slots.
    composer.startReplaceGroup(if (guideChannel != null) 5 else 6)
    if (guideChannel != null) Guide(guideChannel, viewModel, graph, backStack, overlay, composer) else ChannelList(viewModel, state, apiContext, backStack, message, pin, overlay, pinField, composer)
    composer.end(false)
}

private fun ChannelList(viewModel: StateMachineViewModel, state: ChannelListState, apiContext: ApiContext, backStack: EventSink, message: MutableState<String?>,
                        pin: MutableState<String>, overlay: MutableState<TvScreen?>, pinField: FocusRequester, composer: Composer) {
    // Each startReplaceGroup is matched by composer.end(false) on the same path, and keys that
    // follow the branch keep each branch's slots apart.
    composer.startReplaceGroup(if (state.isLoading) 1 else 0)
    if (state.isLoading) text("Loading…", composer)
    composer.end(false)
    for (group in state.groups) {
        button(if (group.id == state.selectedGroup?.id) "[${group.name}]" else group.name, composer) { viewModel.handleEvent(GroupSelected(group)) }
    }
    val selected = state.selectedChannel
    composer.startReplaceGroup(2)
    for (channel in state.selectedGroup?.channels.orEmpty()) {
        // For example, favourite protected channel 5 "News" reads "5. News ★ (PIN)".
        val marks = (if (channel.id in state.markedIds) " ★" else "") + (if (channel.protectedFlag) " (PIN)" else "")
        val name = "${channel.number}. ${channel.name}$marks"
        button(if (channel.id == selected?.id) "[$name]" else name, composer) { viewModel.handleEvent(SelectChannelEvent(channel)) }
    }
    composer.end(false)
    composer.startReplaceGroup(if (selected != null) 3 else 4)
    if (selected != null) {
        // Clears any old message first, so a stale error does not linger beside a new attempt.
        button("Watch ${selected.name}", composer) { message.value = null; viewModel.handleEvent(ChannelOptionsRequested(selected)) }
        button(if (selected.id in state.markedIds) "Remove from favourites" else "Add to favourites", composer) { viewModel.handleEvent(ChannelToggled(selected)) }
        button("Guide", composer) { overlay.value = EpgKey(selected.id) }
    }
    composer.end(false)
    val target = state.targetId
    composer.startReplaceGroup(if (target != null) 1 else 0)
    if (target != null) {
        // The PIN is typed with the digit keys while its line has focus; centre submits it, Back closes it.
        val digits = FocusModifiers.onKeyEvent(FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, pinField)) { key ->
            val event = (key as KeyEventWrapper).event
            val digit = event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
            // Each key-down of 0 to 9 appends that digit, e.g. KEYCODE_7 adds '7'.
            if (digit && event.action == KeyEvent.ACTION_DOWN) pin.value += ('0' + (event.keyCode - KeyEvent.KEYCODE_0))
            // Back acts on key-up, emptying the digits and closing the prompt.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                pin.value = ""
                viewModel.handleEvent(DismissTarget)
            }
            // Returning true marks digits and Back as handled; other keys, centre included, pass
            // on to the button.
            digit || event.keyCode == KeyEvent.KEYCODE_BACK
        }
        // One asterisk per digit hides the PIN; submitting sends it and then empties the field for
        // another try.
        button("PIN: " + "*".repeat(pin.value.length), composer, digits) {
            viewModel.handleEvent(PromptSubmitted(pin.value))
            pin.value = ""
        }
        // Keyed on target, so focus moves to the PIN line each time a channel starts asking for a
        // PIN.
        Effects.LaunchedEffect(remember(composer) { val focus: suspend CoroutineScope.() -> Unit = { pinField.requestFocus() }; focus }, composer, target)
    }
    composer.end(false)
    val prompt = state.prompt
    composer.startReplaceGroup(if (prompt != null) 1 else 0)
    if (prompt != null) {
        // The server checks the PIN (get_url): a wrong one is refused here, else the player opens the channel with it.
        val open: suspend CoroutineScope.() -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val reply = ApiCallCoroutine(apiContext, apiContext, "", 0, "").fetchStreamUrl(null, prompt.text, prompt.channelId) as Outcome<StreamUrlDto>
            viewModel.handleEvent(DismissPrompt)
            when (reply) {
                is ApiSuccess -> backStack.add(prompt)
                is ApiFailure -> message.value = reply.error.message
            }
        }
        // Keyed on prompt; DismissPrompt is sent before the reply is examined, so both success and
        // failure send it.
        Effects.LaunchedEffect(open, composer, prompt)
    }
    composer.end(false)
    composer.startReplaceGroup(if (message.value != null) 1 else 0)
    message.value?.let { text(it, composer) }
    composer.end(false)
}

/**
 * The guide of one channel (EpgKey, its id) over GuideViewModel, the channel found in the list: the selected day's programmes, the selected
 * one in brackets and the one on air marked; today is picked first, Next day the following one
 * (ApiCallCoroutine.emitDate, each pick a DaySelectedEvent of the calendar).
 */
private fun Guide(channelId: Int, channels: StateMachineViewModel, graph: AppComponent, backStack: EventSink, overlay: MutableState<TvScreen?>, composer: Composer) {
    // Built here and remembered rather than taken from the graph, so the guide has its own view
    // model and calendar.
    val viewModel = remember(composer) { GuideViewModel(ServiceFactory(graph, 91).get() as WeatherRepository, CalendarViewModel(ServerTime(0L))) }
    val days = remember(composer) { (graph.apiContext.get() as ApiContext).let { ApiCallCoroutine(it, it, "", 0, "") } }
    val scope = remember(composer) { Effects.rememberScope(composer) }
    val nextDay = remember(composer) { FocusRequester() }
    val state = StateCollect.collectAsState(viewModel.state, composer).value as GuideState
    val load: suspend CoroutineScope.() -> Unit = remember(composer) {
        {
            // follow runs in a child coroutine on the live groups, so the guide can find the
            // channel while the list changes.
            launch { viewModel.follow(channelId, channels.state.map { (it as ChannelListState).groups }) }
            // Lets the launched follow start before the first day is emitted.
            yield()
            days.emitDate(viewModel.calendar, null, null, 0)
            nextDay.requestFocus()
        }
    }
    Effects.LaunchedEffect(load, composer, channelId)
    val selection = state.day
    val day = selection?.day
    // Month is 0-based, hence the + 1; e.g. day 5 of month 2 prints as 05.03.
    text("Guide: ${state.channel?.name.orEmpty()}" + if (day != null) String.format(", %02d.%02d.%d", day.day, day.month + 1, day.year) else "", composer)
    val now = viewModel.positionSource.seconds()
    // The group key is the selected day's index, or -1 before any pick, so each day's list gets
    // its own group.
    composer.startReplaceGroup(selection?.index ?: -1)
    for (programme in state.items) {
        // startTime is multiplied by 1000 to give the epoch milliseconds that %tR formats as
        // 24-hour HH:MM.
        val text = (if (programme.isOnAir(now)) "▶ " else "") + String.format("%tR ", programme.startTime * 1000L) + programme.title
        // A programme plays from its start in the player (the archive of a catch-up channel).
        button(if (programme == state.selected) "[$text]" else text, composer) { backStack.add(PlaybackRoute(programme.id, "", "epg", null, 0)) }
    }
    composer.end(false)
    button("Next day", composer, FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, nextDay)) {
        if (selection != null && day != null) {
            // Noon of the shown day in the default time zone plus 86400 seconds lands on the next
            // date, even across a 23- or 25-hour daylight-saving day.
            val noon = Calendar.getInstance().apply { clear(); set(day.year, day.month, day.day, 12, 0) }.timeInMillis / 1000L
            // The pick index grows by one per press, e.g. from 0 to 1 after the first.
            scope.launch { days.emitDate(viewModel.calendar, noon + 86400L, null, selection.index + 1) }
        }
    }
    button("Close", composer) { overlay.value = null }
}

@file:JvmName("ChannelListScreen")

package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

// The TV tab as the shell shows it: the channel groups, the selected group's channels, and for the
// selected channel Watch (a protected one asks for its PIN first), the favourite toggle and its guide.

private fun <T> remembered(composer: Composer, init: () -> T): T {
    val held = composer.rememberedValue()
    if (held !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return held as T
    }
    val value = init()
    composer.updateRememberedValue(value)
    return value
}

private fun label(value: String, composer: Composer) {
    TextLabel.render(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
}

private fun item(label: String, composer: Composer, modifier: Modifier = Modifier.Companion.INSTANCE, onClick: () -> Unit) {
    LayoutNode.emit(label, FocusModifiers.clickable(modifier, onClick), composer)
}

/** The TV tab over StateMachineViewModel; apiContext opens a channel's stream (with the PIN typed for a protected one). */
fun TvChannels(apiContext: ApiContext, composer: Composer) {
    val owner = ViewModelOwners.current(composer)
    val viewModel = ViewModelResolver.resolve(StateMachineViewModel::class, owner, owner.factory, owner.extras, composer) as StateMachineViewModel
    val state = StateCollect.collectAsState(viewModel.state, composer).value as ChannelListState
    val message = remembered(composer) { StateFactory.mutableStateOf<String?>(null) }
    val pin = remembered(composer) { StateFactory.mutableStateOf("") }
    val overlay = remembered(composer) { StateFactory.mutableStateOf<TvScreen?>(null) }
    val pinField = remembered(composer) { FocusRequester() }
    val onToggle: suspend CoroutineScope.() -> Unit = remembered(composer) {
        {
            viewModel.eventChannel.collect { result ->
                val toggle = result as ToggleResult
                message.value = toggle.channel.name + if (toggle.added) " added to favourites" else " removed from favourites"
            }
        }
    }
    Effects.LaunchedEffect(onToggle, composer, viewModel)
    composer.startReplaceGroup(if (state.isLoading) 1 else 0)
    if (state.isLoading) label("Loading…", composer)
    composer.end(false)
    for (group in state.groups) {
        item(if (group.id == state.selectedGroup?.id) "[${group.name}]" else group.name, composer) { viewModel.handleEvent(GroupSelected(group)) }
    }
    val selected = state.selectedChannel
    composer.startReplaceGroup(2)
    for (channel in state.selectedGroup?.channels.orEmpty()) {
        val marks = (if (channel.id in state.markedIds) " ★" else "") + (if (channel.protectedFlag) " (PIN)" else "")
        val name = "${channel.number}. ${channel.name}$marks"
        item(if (channel.id == selected?.id) "[$name]" else name, composer) { viewModel.handleEvent(SelectChannelEvent(channel)) }
    }
    composer.end(false)
    composer.startReplaceGroup(if (selected != null) 3 else 4)
    if (selected != null) {
        item("Watch ${selected.name}", composer) { message.value = null; viewModel.handleEvent(ChannelOptionsRequested(selected)) }
        item(if (selected.id in state.markedIds) "Remove from favourites" else "Add to favourites", composer) { viewModel.handleEvent(ChannelToggled(selected)) }
        item("Guide", composer) { overlay.value = EpgKey(selected.id) }
    }
    composer.end(false)
    val target = state.targetId
    composer.startReplaceGroup(if (target != null) 1 else 0)
    if (target != null) {
        // The PIN is typed with the digit keys while its line has focus; centre submits it, Back closes it.
        val digits = FocusModifiers.onKeyEvent(FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, pinField)) { key ->
            val event = (key as KeyEventWrapper).event
            val digit = event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
            if (digit && event.action == KeyEvent.ACTION_DOWN) pin.value += ('0' + (event.keyCode - KeyEvent.KEYCODE_0))
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                pin.value = ""
                viewModel.handleEvent(DismissTarget)
            }
            digit || event.keyCode == KeyEvent.KEYCODE_BACK
        }
        item("PIN: " + "*".repeat(pin.value.length), composer, digits) {
            viewModel.handleEvent(PromptSubmitted(pin.value))
            pin.value = ""
        }
        Effects.LaunchedEffect(remembered(composer) { val focus: suspend CoroutineScope.() -> Unit = { pinField.requestFocus() }; focus }, composer, target)
    }
    composer.end(false)
    val prompt = state.prompt
    composer.startReplaceGroup(if (prompt != null) 1 else 0)
    if (prompt != null) {
        val open: suspend CoroutineScope.() -> Unit = {
            val channel = state.groups.flatMap { it.channels }.firstOrNull { it.id == prompt.channelId }
            @Suppress("UNCHECKED_CAST")
            val reply = ApiCallCoroutine(apiContext, apiContext, "", 0, "").fetchStreamUrl(null, prompt.text, prompt.channelId) as Outcome<StreamUrlDto>
            message.value = when (reply) {
                is ApiSuccess -> "Playing ${channel?.name}"
                is ApiFailure -> reply.error.message
            }
            viewModel.handleEvent(DismissPrompt)
        }
        Effects.LaunchedEffect(open, composer, prompt)
    }
    composer.end(false)
    composer.startReplaceGroup(if (message.value != null) 1 else 0)
    message.value?.let { label(it, composer) }
    composer.end(false)
}

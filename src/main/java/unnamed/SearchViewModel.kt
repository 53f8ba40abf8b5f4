/*
 * Owns the search screen's state in a MutableStateFlow and changes it only through update on a
 * copy. update retries on contention rather than lose a change. A query change cancels the pending
 * search job, then either resets the results or schedules a debounced search. All coroutines run
 * in one scope on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The search screen's view model. A query of 3 or more characters searches: channels match locally
 * by name (from channel_list, loaded once), VOD and programmes come from the API; the latest query cancels the one
 * before, and a query is searched once typing pauses. Clicks leave a pending navigation, playback or
 * programme for the screen to hand on.
 */
class SearchViewModel(@JvmField val searchRepository: SearchRepository) {
    @JvmField val uiState = MutableStateFlow(SearchUiState())
    /**
     * The same flow typed as StateFlow, so readers cannot set it.
     */
    @JvmField val state: StateFlow<SearchUiState> = uiState
    @JvmField val recentSearches = RecentSearches()
    /** Channels known locally (channel_list, loaded when the view model is made), matched by name. */
    @JvmField var channels: List<Any?> = emptyList()
    /**
     * SupervisorJob keeps one failed child, such as the channel load, from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var searchJob: Job? = null

    init {
        // Runs once per view model. channels stays empty until the load finishes, and stays empty
        // when the call fails.
        scope.launch { channels = searchRepository.channels() }
    }

    fun intent(action: SearchScreenAction) {
        when (action) {
            is SearchScreenAction.QueryChanged -> query(action.query)
            is SearchScreenAction.SuggestionSelected -> query(action.query)
            is SearchScreenAction.TabSelected -> uiState.update { it.copy(selectedTab = action.tab) }
            is SearchScreenAction.ChannelClicked -> uiState.update {
                // The clicked channel moves to the front and equal earlier entries are dropped,
                // e.g. recent [A, B, C] with B clicked becomes [B, A, C].
                val channel = action.channel
                it.copy(
                    pendingPlayback = PlaybackRequest(channel.id.toLong(), channel.name, "channel", null, 0),
                    recentChannels = (listOf(channel) + it.recentChannels.filter { c -> c != channel }),
                )
            }
            is SearchScreenAction.VodClicked -> uiState.update {
                // pendingNavigation takes the VOD id, and the recent VOD list is reordered the
                // same way as the channels.
                it.copy(pendingNavigation = action.vod.id, recentVod = listOf(action.vod) + it.recentVod.filter { v -> v != action.vod })
            }
            is SearchScreenAction.ProgramClicked -> uiState.update { it.copy(pendingProgramId = action.program.id) }
            is SearchScreenAction.KeyboardVisible -> uiState.update { it.copy(keyboardVisible = action.visible) }
            SearchScreenAction.DialogDismissed -> uiState.update { it.copy(dialog = null) }
        }
    }

    private fun query(query: String) {
        uiState.update { it.copy(query = query) }
        // The previous job is cancelled before the length check, so shortening a query below 3
        // also stops a pending search.
        searchJob?.cancel()
        // E.g. "ab" clears the results, tabs and selectedTab and shows recent queries as
        // suggestions, while "abc" is searched.
        if (query.length < 3) {
            uiState.update {
                it.copy(loading = false, channels = emptyList(), vodItems = emptyList(), programs = emptyList(), tabs = emptyList(),
                    selectedTab = null, searchPerformed = false, suggestions = recentSearches.queries)
            }
            return
        }
        // Debounced: only a query left unchanged for the delay is searched.
        searchJob = scope.launch {
            // A new keystroke cancels this job while it waits. E.g. "abc" followed by "abcd" 200
            // ms later searches only "abcd", 500 ms after it was typed.
            delay(DEBOUNCE_MILLIS)
            search(query)
        }
    }

    /** The search coroutine (SuspendTaskRunner kind 6): local channel matches, v2/search's VOD and programmes, the last three queries. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun search(query: String) {
        // coroutineScope makes the runner a child of searchJob, so cancelling the job also cancels
        // a search already running.
        coroutineScope { (SuspendTaskRunner(this@SearchViewModel, query, null, 6) as suspend CoroutineScope.() -> Any?)(this) }
    }

    /** The screen handed on the pending navigation, playback or programme. */
    fun navigationHandled() = uiState.update { it.copy(pendingNavigation = null) }

    fun playbackHandled() = uiState.update { it.copy(pendingPlayback = null) }

    /**
     * Setting null makes SearchEffect's null check skip until a new id arrives.
     */
    fun programHandled() = uiState.update { it.copy(pendingProgramId = null) }

    private companion object {
        const val DEBOUNCE_MILLIS = 500L
    }
}

/*
 * Holds the content screen's state in one MutableStateFlow and changes it through onAction. Loaded
 * movies and fetched series are cached by id, so loadMovie calls the catalogue only on a cache
 * miss. A quality taken once from PendingIntentData becomes pendingIndex, and a collector in
 * loadJob waits for the row with that number to appear, then selects it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ContentAction as Action

class ContentViewModel(
    private val catalog: CatalogRepository,
    private val savedState: SavedStateStore,
    private val events: AppEvents?,
    private val pending: PendingIntentData,
) : ViewModel() {

    private val stateFlow = MutableStateFlow(
        ContentState(false, null, null, null, RowList(emptyList()), emptyList(), emptyMap(), null, null, null, null, null, false)
    )
    /**
     * Exposes the same mutable flow as stateFlow, so outside callers can also write state.
     */
    val state: MutableStateFlow<ContentState> = stateFlow

    /** The catalogue, as RefreshStateLambda reads it. */
    val store: CatalogRepository get() = catalog

    private var loadJob: Job? = null
    private var pendingIndex: Int? = null

    // Selects the row whose number matches the pending one, if it is in the list.
    private fun selectPendingRow(value: List<RowItem>) {
        // Returns without changes when pendingIndex is null or no row has that number; e.g. with
        // pendingIndex 3 and rows numbered 1 and 2, nothing happens until a later rows list
        // contains row 3.
        val target = pendingIndex?.let { index -> value.find { it.number == index } } ?: return
        pendingIndex = null
        loadJob?.cancel()
        loadJob = null
        val bitrate = state.value.cache[target.id]
        stateFlow.update { it.copy(content = target, stream = bitrate, matchPending = false) }
    }

    companion object {
        // Ranks a quality label; higher is better.
        @JvmStatic
        fun qualityRank(q: String?): Int = when (q) {
            "hd" -> 3
            "dvd" -> 2
            "tv" -> 1
            else -> 0
        }
    }

    /**
     * A cache hit sets stream without a fetch. On a miss, a successful fetchSeries result becomes
     * the stream and is cached under its own id, while a failure leaves state unchanged.
     */
    private suspend fun loadMovie(id: String) {
        val cached = state.value.cache[id]
        if (cached != null) {
            stateFlow.update { it.copy(stream = cached) }
            return
        }
        catalog.fetchSeries(id).onSuccess { result ->
            stateFlow.update { it.copy(stream = result, cache = it.cache + (result.id to result)) }
        }
    }

    /** loadMovie as the compiled RefreshStateLambda calls it: Unit, or COROUTINE_SUSPENDED. */
    fun loadSource(id: String, continuation: Continuation<Any?>): Any? =
        (suspend { loadMovie(id) }).startCoroutineUninterceptedOrReturn(continuation)

    fun onAction(data: Action) {
        when (data) {
            is Action.Loaded -> {
                // When the loaded movie has the same id as the current one, the selected row and
                // stream are kept rather than reset to the movie itself.
                val cur = state.value.movie?.id == data.data.id
                stateFlow.update {
                    it.copy(
                        movie = data.data,
                        content = if (cur) it.content else data.data.toRowItem(),
                        stream = if (cur) it.stream else data.data,
                        cache = it.cache + (data.data.id to data.data),
                        meta = data.meta,
                        localStream = data.dovi
                    )
                }
                // The pending quality is read and cleared at once, so it applies to only one
                // Loaded action.
                val index = pending.quality
                pending.quality = null
                val quality = index?.quality
                if (index != null && quality != null) {
                    stateFlow.update { it.copy(resolvedProfile = index.profile) }
                    val number = data.data.number
                    // A pending match is set up only when the movie's own number differs from the
                    // requested one; if that row is not there yet, the collector below retries on
                    // every state change.
                    if (number == null || quality != number) {
                        pendingIndex = quality
                        stateFlow.update { it.copy(matchPending = true) }
                        selectPendingRow(state.value.rows)
                        loadJob?.cancel()
                        loadJob = viewModelScope.launch {
                            state.collect { selectPendingRow(it.rows) }
                        }
                    }
                }
                val current = state.value.movie
                if (current != null) {
                    viewModelScope.launch { selectPendingRow(state.value.rows) }
                    // Loads the stream for the selected row, falling back to the movie's id when
                    // no row is selected.
                    viewModelScope.launch(Dispatchers.IO) { loadMovie(state.value.content?.id ?: current.id) }
                }
            }
            is Action.Select -> {
                // A row not yet in the cache sets stream to null until something loads it.
                val index: Movie? = state.value.cache[data.data.id]
                stateFlow.update { it.copy(content = data.data, stream = index) }
            }
            is Action.Refresh -> {
                val index = data.profile.id
                viewModelScope.launch(Dispatchers.IO) { loadMovie(index) }
            }
            is Action.Open -> {
                val item = data.data.toPlaybackRequest()
                stateFlow.update { it.copy(launchChoice = item) }
                val current = state.value.stream
                if (current != null) viewModelScope.launch { loadMovie(current.id) }
            }
            is Action.Clear -> {
                stateFlow.update { it.copy(launchChoice = null) }
            }
            is Action.ClearProfile -> {
                stateFlow.update { it.copy(resolvedProfile = null) }
            }
        }
    }
}

/*
 * Feeds MainViewModel.uiState from the source that kind selects. Observing kinds collect a flow,
 * and each emission replaces the items of one HomeRow. Refresh kinds make one call and report only
 * a failure's message. Every state change goes through update, which applies its change again
 * until state.h accepts it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs one of MainViewModel's loaders, chosen by kind: 0 loads the slider; 1, 2, 4, 5, 6 and 8
 * keep a row filled from its stored rows; 3, 7, 9, 10 and 11 refresh stored rows from the API.
 */
class LoadPagesCoroutine(
    private val kind: Int,
    completion: Continuation<*>?,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        // Any kind not matched above, 11 included, falls to the else branch and refreshes
        // channelCache.
        when (kind) {
            0 -> loadPages()
            1 -> viewModel.channelCache.observe()
                .collect { items -> updateRow(items) { s, row -> s.copy(recommendationRow = row(s.recommendationRow)) } }
            2 -> viewModel.channelSource.observeBookmarks()
                .collect { pair -> updateRow(both(pair)) { s, row -> s.copy(tvBookmarksRow = row(s.tvBookmarksRow)) } }
            3 -> viewModel.channelSource.reload()
                .onFailure { showError(it) }
            4 -> viewModel.vodCache.observe()
                .collect { groups ->
                    // The bookmark groups stay on the view model: playing one looks its video up there.
                    viewModel.items = groups
                    updateRow(groups) { s, row -> s.copy(vodBookmarksRow = row(s.vodBookmarksRow)) }
                }
            5 -> viewModel.vodSource.observeFavorites()
                .collect { items -> updateRow(items as List<*>) { s, row -> s.copy(favoriteChannelsRow = row(s.favoriteChannelsRow)) } }
            6 -> viewModel.favoriteCache.observe()
                .collect { items -> updateRow(items) { s, row -> s.copy(favoriteMoviesRow = row(s.favoriteMoviesRow)) } }
            7 -> viewModel.vodSource.refresh(false)
                .onFailure { showError(it) }
            8 -> viewModel.bookmarkSource.observePage(0)
                .collect { pair -> updateRow((pair as Pair<*, *>).second as List<*>) { s, row -> s.copy(allChannelsRow = row(s.allChannelsRow)) } }
            9 -> viewModel.bookmarkSource.load(0, false)
                .onFailure { showError(it) }
            10 -> viewModel.vodCache.refresh()
                .onFailure { showError(it) }
            else -> viewModel.channelCache.refresh()
                .onFailure { showError(it) }
        }
    }

    private suspend fun loadPages() {
        // Clears the previous error so a stale message does not show while loading; on failure the
        // error's message, which may be null, replaces it.
        update { it.copy(isLoading = true, errorMessage = null) }
        viewModel.bookmarkStore.source.refreshSliderMovies().fold(
            onSuccess = { items ->
                // Preselect the first loaded item, if any.
                update { it.copy(isLoading = false, rows = items, selectedRow = items.getOrNull(0)) }
            },
            onFailure = { error ->
                update { it.copy(isLoading = false, errorMessage = error.message) }
            },
        )
    }

    /** The temporary and the permanent bookmarks as one list. */
    private fun both(pair: Any?): List<*> = ((pair as Pair<*, *>).first as List<*>) + (pair.second as List<*>)

    /**
     * set receives the current state and a function that copies a row with c set to the emitted
     * list; set picks which row field gets the result.
     */
    private fun updateRow(items: List<*>, set: (PageUiState, (HomeRow) -> HomeRow) -> PageUiState) =
        update { state -> set(state) { it.copy(c = items) } }

    private fun showError(error: Throwable) {
        update { it.copy(errorMessage = error.message) }
    }

    /**
     * Reads uiState, applies change and passes the old and new values to state.h; while that
     * returns false it reads again, so change can run several times for one call.
     */
    private fun update(change: (PageUiState) -> PageUiState) {
        val state = viewModel.uiState
        while (true) {
            val value = state.value
            if (state.h(value, change(value as PageUiState))) return
        }
    }
}

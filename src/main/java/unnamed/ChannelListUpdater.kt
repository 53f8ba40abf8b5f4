/*
 * Updates the movie list view model's shared state for one category using compare-and-set loops on
 * viewModel.state. Each loop rereads the current value, builds a copy and retries until no other
 * writer has changed the state in between, so concurrent updates are not lost. Both paths put the
 * fetched total into the category's genre entry and publish that page's movies with poster paths
 * prefixed by the API host.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 reads the next page from cache and advances to it on success. Other values select the
 * category, reset to page 1 and fetch fresh.
 */
class ChannelListUpdater(
    val viewModel: MovieListViewModel,
    val category: Genre,
    val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val state = viewModel.state
        if (variant == 0) {
            // Requests page state.page + 1, but the page counter itself is moved only by the loop
            // below, once the result is known.
            val result = viewModel.getCachedPage(category, state.value.pageSize, state.value.page + 1)
            result.onSuccess { (total, movies) ->
                val genres = state.value.filters
                // Only the entry whose genre id equals category.id gets the new total; for
                // example, a total of 120 for id 5 yields GenreKey(120, genre 5), and other
                // entries are kept as they are.
                val cloned = state.value.filters.genres.map { item ->
                    if (item.genre?.id == category.id) GenreKey(total, item.genre) else item
                }
                val updatedGenres = genres.copy(genres = cloned)
                // compare-and-set retry until the new state is applied
                while (true) {
                    val current = state.value
                    // The poster mapping is inside the retry loop, so it runs again on each failed
                    // compare-and-set.
                    val withImages = movies.map { movie ->
                        movie.copy(poster = "https://api.streaming.example" + movie.poster)
                    }
                    // An empty page gives null here.
                    val first = movies.firstOrNull()
                    // The search results are replaced by this page's movies, not appended to.
                    if (state.compareAndSet(current, current.copy(filters = updatedGenres, search = MovieSearch(withImages, first)))) break
                }
            }
            // The page advances only when the cached read succeeded; loading ends either way.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(page = if (result.isSuccess) current.page + 1 else current.page, loading = false))) break
            }
            return Unit
        } else {
            while (true) {
                val current = state.value
                // Clears the selection results, page, error and loading flag before fetching, so
                // the fetch below reads page 1.
                if (state.compareAndSet(
                        current,
                        current.copy(
                            filters = current.filters.copy(selected = category),
                            search = MovieSearch(emptyList(), null),
                            page = 1,
                            loading = false,
                            error = null,
                        ),
                    )
                ) break
            }
            // pageSize is assigned on the current state object outside any compare-and-set, after
            // the reset, so that the fetch on the next line reads 40.
            state.value.pageSize = 40
            val result = viewModel.fetchAndCachePage(category, state.value.pageSize, state.value.page)
            result.onSuccess { (total, list) ->
                val genres = state.value.filters
                val updated = state.value.filters.genres.map { item ->
                    if (item.genre?.id == category.id) GenreKey(total, item.genre) else item
                }
                val updatedGenres = genres.copy(genres = updated)
                while (true) {
                    val current = state.value
                    val withImages = list.map { movie ->
                        movie.copy(poster = "https://api.streaming.example" + movie.poster)
                    }
                    val first = list.firstOrNull()
                    // loading is set again only on success; after a failed fetch it keeps the
                    // false value written by the reset.
                    if (state.compareAndSet(
                            current,
                            current.copy(filters = updatedGenres, search = MovieSearch(withImages, first), loading = false),
                        )
                    ) break
                }
            }
            return Unit
        }
    }
}

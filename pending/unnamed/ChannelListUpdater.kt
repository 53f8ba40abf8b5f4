package unnamed

/**
 * Variant 0 reads the current page from cache and then advances the page. Other values select the
 * category, reset to page 1 and fetch fresh.
 */
class ChannelListUpdater(
    val viewModel: MovieListViewModel,
    val category: NameValue,
    val variant: Int,
) : suspend (ui0) -> Any? {
    override suspend fun invoke(scope: ui0): Any? {
        val state = viewModel.uiState
        if (variant == 0) {
            val result = viewModel.getCachedPage(category, state.value.pageSize, state.value.page)
            result.onSuccess { (total, movies) ->
                val genres = state.value.genres
                // Only the entry whose genre id matches the category gets the new total. Other
                // counts are kept.
                val cloned = state.value.genres.genres.map { item ->
                    if (item.genre?.id == category.id) GenreCount(total, item.genre) else item
                }
                val updatedGenres = genres.copy(genres = cloned)
                // compare-and-set retry until the new state is applied
                while (true) {
                    val current = state.value
                    val withImages = movies.map { movie ->
                        movie.copy(imageUrl = "https://api.streaming.example" + movie.imageUrl)
                    }
                    val first = q0(movies)
                    if (state.h(current, current.copy(genres = updatedGenres, movies = MoviesState(withImages, first)))) break
                }
            }
            // The page still advances and loading ends when the cached read failed.
            while (true) {
                val current = state.value
                if (state.h(current, current.copy(page = current.page + 1, isLoadingMore = false))) break
            }
            return Unit
        } else {
            // The old movies and error are cleared before fetching, so the previous category's
            // list is not shown.
            while (true) {
                val current = state.value
                if (state.h(
                        current,
                        current.copy(
                            genres = current.genres.copy(selected = category),
                            movies = MoviesState(emptyList(), null),
                            page = 1,
                            isLoadingMore = false,
                            error = null,
                        ),
                    )
                ) break
            }
            // This is set after the reset, so the fetch asks for 40 items on page 1.
            state.value.pageSize = 40
            val result = viewModel.fetchAndCachePage(category, state.value.pageSize, state.value.page)
            result.onSuccess { (total, list) ->
                val genres = state.value.genres
                val updated = state.value.genres.genres.map { item ->
                    if (item.genre?.id == category.id) GenreCount(total, item.genre) else item
                }
                val updatedGenres = genres.copy(genres = updated)
                while (true) {
                    val current = state.value
                    val withImages = list.map { movie ->
                        movie.copy(imageUrl = "https://api.streaming.example" + movie.imageUrl)
                    }
                    val first = q0(list)
                    if (state.h(
                            current,
                            current.copy(genres = updatedGenres, movies = MoviesState(withImages, first), isLoadingMore = false),
                        )
                    ) break
                }
            }
            return Unit
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MovieListViewModel(private val getGenresUseCase: CatalogUseCase, private val getMoviesUseCase: CatalogUseCase) : ViewModel() {
    val state = MutableStateFlow(MovieListState(MovieFilters(emptyList(), null), MovieSearch(emptyList(), null), null, 1, null, true, false, emptyMap()))
    val uiState: StateFlow<MovieListState> = state.asStateFlow()
        private var loadingRequested = false

    init {
        // Separate coroutines, so fetching and observing genres don't wait on each other.
        viewModelScope.launch { getGenresUseCase.fetchGenres() }
        viewModelScope.launch { getGenresUseCase.observeGenres().collect { genres -> state.update { it.copy(filters = it.filters.copy(genres = genres.map { genre -> GenreKey(0, genre) })) } } }
    }

    // Serves the page from the movies already loaded for the genre when they hold all of it, else fetches it
    suspend fun getCachedPage(genre: Genre, page: Int, offset: Int): Result<Pair<Int, List<Movie>>> {
        val genres = state.value.genres
        val models = genres.keys.firstOrNull { it.genre?.id == genre.id }

        if (models != null) {
            val query = genres[models] ?: emptyList()
            // page (the page size) times offset (the page number) is compared with the number of
            // stored movies, so a page is served without a network call once it is stored.
            if (query.size >= page * offset) {
                return Result.success(Pair(models.total, query.subList(page * (offset - 1), page * offset)))
            }
        }
        return this.fetchAndCachePage(genre, page, offset)
    }

    suspend fun fetchAndCachePage(genre: Genre, page: Int, offset: Int): Result<Pair<Int, List<Movie>>> {

        // A non-numeric genre id is passed as null.
        val result = getMoviesUseCase(genre.id, page, offset)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only the message reaches state; the caller gets a new Exception without it.
            state.update { it.copy(error = error.message, initialLoading = false) }
            return Result.failure(Exception())
        }

        val pair = result.getOrThrow()
        val numbers = pair.first
        val tables = pair.second
        state.update { currentState ->
            val id = GenreKey(numbers, genre)
            val previousPage = currentState.genres
            // An empty page leaves state unchanged. Otherwise there is one key per genre id, and
            // the new movies take their page's place in its list (a page fetched again replaces
            // itself). The key is replaced so it carries the latest total.
            val newPage = if (tables.isNotEmpty()) {
                val key = previousPage.keys.find { it.genre?.id == id.genre?.id }
                val values = key?.let { previousPage[it] } ?: emptyList()
                val pairs = ArrayList(values.take(page * (offset - 1)) + tables + values.drop(page * offset))
                val newPageMutable = previousPage.toMutableMap()
                if (key != null) newPageMutable.remove(key)
                newPageMutable[id] = pairs
                currentState.copy(genres = newPageMutable)
            } else currentState
            newPage
        }
        return Result.success(Pair(numbers, tables))
    }

    /** One page (1-based) of the filter's genre, as loadCatalogPage loads it: the total and the page. */
    suspend fun loadPage(filter: CatalogFilter, pageSize: Int, page: Int): Result<Pair<Int, List<Movie>>> =
        getMoviesUseCase(filter.genreId, pageSize, page)

    fun onEvent(event: MovieEvent) {

        when (event) {
            is GenreSelected -> {
                // Reselecting the current genre loads nothing.
                if (event.genre.id != uiState.value.filters.selected?.id) viewModelScope.launch { ChannelListUpdater(this@MovieListViewModel, event.genre, 1).invoke(this) }
            }

            is SearchChanged -> {
                state.update { it.copy(query = event.query) }
            }
            is LoadMore -> {
                // While the flag is set, further LoadMore events are dropped.
                if (loadingRequested) return
                loadingRequested = true
                state.update { it.copy(filters = it.filters.copy(selected = event.genre)) }
                viewModelScope.launch {
                    try {
                        fetchAndCachePage(event.genre, 1, 1)
                    } finally {
                        loadingRequested = false
                    }
                }
            }

            is Reset -> {
                state.update { it.copy(query = null) }
            }

            is ScrollPosition -> {
                val loadedCount = (state.value.page - 1) * state.value.pageSize + state.value.search.items.size
                val movieGenre = state.value.filters.selected ?: return
                val genreKey = state.value.filters.genres.find { it.genre?.id == movieGenre.id } ?: return

                // The shown page follows the pages before it, so page 1 of 40 of 45 loads page 2.
                // Nothing is fetched while loading or once all are loaded.
                if (loadedCount < genreKey.total && !state.value.loading) {
                    state.update { it.copy(loading = true) }
                    viewModelScope.launch { ChannelListUpdater(this@MovieListViewModel, movieGenre, 0).invoke(this) }
                }
            }
        }
    }
}

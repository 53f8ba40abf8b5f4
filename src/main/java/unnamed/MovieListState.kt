package unnamed

/** The movie list screen's state: the loaded movies of each genre are kept under its GenreKey. */
data class MovieListState(
    val filters: MovieFilters,
    val search: MovieSearch,
    val query: String?,
    val page: Int,
    val error: String?,
    val initialLoading: Boolean,
    val loading: Boolean,
    val genres: Map<GenreKey, List<Movie>>,
)

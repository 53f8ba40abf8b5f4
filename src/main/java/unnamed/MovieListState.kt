package unnamed

/** The movie list screen's state: the loaded movies of each genre are kept under its GenreKey;
 * pageSize is set before a genre's first page is fetched. */
data class MovieListState(
    val filters: MovieFilters,
    val search: MovieSearch,
    val query: String?,
    val page: Int,
    val error: String?,
    val initialLoading: Boolean,
    val loading: Boolean,
    val genres: Map<GenreKey, List<Movie>>,
    var pageSize: Int = 40,
)

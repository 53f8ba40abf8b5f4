package unnamed

/** The movies listed for the current search, and the focused one. */
data class MovieSearch(val items: List<Movie>, val focused: Movie?)

package unnamed

/** The genres offered as filters, with their totals, and the selected one. */
data class MovieFilters(val genres: List<GenreKey>, val selected: Genre?)

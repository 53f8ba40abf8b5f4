package unnamed

/** Clears the search query. */
object Reset : MovieEvent

package unnamed

/** A genre with the total count of its movies reported by the API. */
data class GenreKey(val total: Int, val genre: Genre?)

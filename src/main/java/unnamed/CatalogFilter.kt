package unnamed

/** What the VOD catalogue lists: one genre, or all when genreId is null. */
data class CatalogFilter(val genreId: Int?)

package unnamed

/** The catalogue items loaded so far, with the pagination they were loaded under. */
data class PagedItems(val items: List<CatalogItem>, val pagination: Any?)

package unnamed

/** The VOD catalogue's UI state; pageSize is set before each page load. */
data class CatalogState(val items: PagedItems, val page: Int, val isLoadingMore: Boolean, var pageSize: Int)

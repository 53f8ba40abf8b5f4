package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The VOD catalogue's paged list. pages loads one page (filter, page size, 1-based page) as the
 * total count and the page's items.
 */
class CatalogViewModel(private val pages: suspend (CatalogFilter, Int, Int) -> Result<Pair<Int, List<CatalogItem>>>) {
    val state = MutableStateFlow(CatalogState(PagedItems(emptyList(), null), 1, false, 20))

    suspend fun loadPage(filter: CatalogFilter, pageSize: Int, page: Int): Result<Pair<Int, List<CatalogItem>>> =
        pages(filter, pageSize, page)
}

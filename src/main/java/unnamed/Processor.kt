/*
 * Serves VOD selections cache-first. Stored rows from PlaylistSource are used while CacheHolder
 * calls them fresh; otherwise PlaylistApi is queried on the IO dispatcher. Its reply is flattened
 * into numbered rows, which replace the stored ones and are stamped with the current time. Either
 * way, the rows are regrouped into VodSelection objects for the caller.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ServiceFactory case 20: the VOD selections, over their API, their rows and the cache stamps. */
class Processor(val api: PlaylistApi, val source: PlaylistSource, val cacheHolder: CacheHolder) {

    /**
     * The selections with their titles: the stored rows while their stamp is fresh, else (or when
     * [force]) v2/vod_selection's, stored in their place. A failed fetch falls back to the stored
     * rows when there are any.
     */
    @JvmName("process")
    suspend fun process(force: Boolean): Result<List<VodSelection>> {
        // The stored rows are read even when forced, because a failed fetch falls back on them.
        val cached = source.getAll()
        // The cache is used only when not forced, non-empty and fresh; an empty table always goes
        // to the network.
        if (!force && cached.isNotEmpty() && cacheHolder.isFresh(SelectionMoviesCache)) {
            return Result.success(selections(cached))
        }
        // Null items are dropped before numbering, so they take no index; for example, selections
        // [a, null, b] and [c] number a, b, c as 0, 1, 2. Any nonzero passProtect marks a title
        // protected.
        val rows = when (val response = withContext(Dispatchers.IO) { api.selections() }) {
            // orderIndex runs over all the selections' titles in the reply's order.
            is ApiSuccess -> response.value.result.flatMap { selection -> selection.items.filterNotNull().map { selection to it } }
                .mapIndexed { index, (selection, dto) ->
                    SelectionMovie(index.toLong(), dto.contentId, selection.id, selection.name, dto.name, dto.year, dto.rateImdb, dto.rateBlood,
                        dto.rateViolence, dto.rateObscene, dto.ratePorn, dto.rateHorror, dto.passProtect != 0, dto.posterUrl, dto.genres)
                }
            is ApiFailure -> return if (cached.isNotEmpty()) Result.success(selections(cached))
                else Result.failure(ApiError(response.error.code, response.error.message))
        }
        // replaceAll returns the rows read back from the table, so the grouping below uses what
        // was stored.
        val stored = source.replaceAll(rows)
        // The stamp is written only after the rows are stored, so a failed write leaves the old
        // stamp in place.
        cacheHolder.dao.insert(CacheEntry("selection_movies", System.currentTimeMillis()))
        // Sorting by orderIndex before grouping keeps the selections in reply order and each title
        // list in index order. A selection's name comes from its first row, and backdrop is always
        // null.
        return Result.success(selections(stored))
    }

    /** The rows by selection, each selection's titles in orderIndex order. */
    private fun selections(rows: List<SelectionMovie>): List<VodSelection> =
        rows.sortedBy { it.orderIndex }.groupBy { it.id }.map { (id, movies) ->
            VodSelection(id, movies.first().selectionRowName, movies.map { ApiItem(it.contentId, it.name, it.year, it.posterUrl, null) })
        }
}

/** A VOD selection as the Movies tab shows it: its id, its name and its titles. */
class VodSelection(@JvmField val id: Int, @JvmField val name: String, @JvmField val items: List<ApiItem>)

/** A title of a selection: its id, name, year and images. */
class ApiItem(@JvmField val id: Int, @JvmField val title: String, @JvmField val year: Int, @JvmField val poster: String?, @JvmField val backdrop: String?)

/*
 * Forwards refresh requests to ContentRepository and builds query objects over the bookmark and
 * favorite tables. Every query also names channel_icon, so icon changes affect results as well.
 * The observe methods only assemble descriptions from the DAOs and do not run them.
 */
package unnamed

/**
 * load hands its flag to refreshChannelList as favoritesOnly, and reload always passes false to the source.
 */
class BookmarkRepository(val source: ContentRepository, kind: Int) {
    suspend fun load(index: Int, flag: Boolean) = source.refreshChannelList(index, flag)
    suspend fun fetch() = source.refreshChannelIcons()
    suspend fun submit(item: Item) = source.fetchMovie(item)
    suspend fun reload() = source.refreshTvBookmarks(false)
    suspend fun refresh(refresh: Boolean) = source.refreshFavoriteChannels(refresh)

    fun observeBookmarks(): QuerySpec {
        val dao = this.source.bookmarkDao
        // The temporary and permanent filters watch separate tables but share the icon table.
        val temporary = QueryHelper.createTableFilter(dao.temporary.table, arrayOf("tv_bookmark_temporary", "channel_icon"), DispatchFunction4(11))
        val permanent = QueryHelper.createTableFilter(dao.permanent.table, arrayOf("tv_bookmark_permanent", "channel_icon"), DispatchFunction4(8))
        val columns = ColumnSet(3, null, 1)
        // Both filters are combined with one column set into a single spec.
        return QuerySpec(temporary, permanent, columns, 0)
    }

    fun observeFavorites(): FavoriteQuery {
        val favorites = QueryHelper.createTableFilter(source.channelCache.dao.table, arrayOf("channel_favorite", "channel_icon"), FavoriteMapper(11))
        return FavoriteQuery(favorites, 1)
    }

    fun observePage(index: Int): PagedQuery {
        val channels = source.observeChannels()
        return PagedQuery(channels, index)
    }
}

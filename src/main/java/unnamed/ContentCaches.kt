/*
 * Names the cache stamps and their lifetimes, and stores one stamp per write transaction.
 */
package unnamed

// The cache stamps of ContentRepository's lists: the cache_entry key each refresh writes, and
// how many seconds the stamp stays fresh.

val SliderMoviesCache = CacheKey("slider_movies", 3600L)
val ChannelFavoritesCache = CacheKey("channel_favorites", 3600L)
/**
 * 86400 s is one day, against one hour (3600 s) for most of the lists.
 */
val ChannelIconsCache = CacheKey("channel_icons", 86400L)
val ChannelListCache = CacheKey("channel_list", 3600L)
/**
 * 600 s is ten minutes, so the bookmark lists go stale soonest.
 */
val TvBookmarksCache = CacheKey("tv_bookmarks", 600L)
val MovieBookmarksCache = CacheKey("movie_bookmarks", 600L)
val RecommendationMoviesCache = CacheKey("recommendation_movies", 3600L)
val SelectionMoviesCache = CacheKey("selection_movies", 3600L)

/** Stores one cache stamp. */
suspend fun CacheStore.insert(entry: CacheEntry) {
    runInTransaction(db, false, true) { connection -> dao.insert(connection, entry) }
}

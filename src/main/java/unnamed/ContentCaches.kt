package unnamed

// The cache stamps of ContentRepository's lists: the cache_entry key each refresh writes, and
// how many seconds the stamp stays fresh.

object SliderMoviesCache : TimeBasedCacheEntry {
    override val key = "slider_movies"
    override val maxAge = 3600L
}

object ChannelFavoritesCache : TimeBasedCacheEntry {
    override val key = "channel_favorites"
    override val maxAge = 3600L
}

object ChannelIconsCache : TimeBasedCacheEntry {
    override val key = "channel_icons"
    override val maxAge = 86400L
}

object ChannelListCache : TimeBasedCacheEntry {
    override val key = "channel_list"
    override val maxAge = 3600L
}

object TvBookmarksCache : TimeBasedCacheEntry {
    override val key = "tv_bookmarks"
    override val maxAge = 600L
}

object MovieBookmarksCache : TimeBasedCacheEntry {
    override val key = "movie_bookmarks"
    override val maxAge = 600L
}

object RecommendationMoviesCache : TimeBasedCacheEntry {
    override val key = "recommendation_movies"
    override val maxAge = 3600L
}

/** Stores one cache stamp. */
suspend fun CacheStore.insert(entry: CacheEntry) {
    runInTransaction(db, false, true) { connection -> dao.insert(connection, entry) }
}

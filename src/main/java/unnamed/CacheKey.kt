package unnamed

/**
 * A cache_entry stamp the repositories check before a refresh: the EPG day of one channel
 * (channel id and ddMMyy date), or one of the genre lists.
 */
class CacheKey private constructor(override val key: String, override val maxAge: Long) : TimeBasedCacheEntry {
    constructor(channelId: Int, date: String) : this("epg_${channelId}_$date", 3600L)

    companion object {
        val VOD_GENRES = CacheKey("vod_genres_last", 86400L)
        val MOVIE_GENRES = CacheKey("movie_genres", 86400L)
    }
}

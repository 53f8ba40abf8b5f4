/*
 * Builds the cache_entry keys and their lifetimes. EPG keys are made per channel and day, and two
 * genre keys are shared constants.
 */
package unnamed

/**
 * A cache_entry stamp the repositories check before a refresh: the EPG day of one channel
 * (channel id and ddMMyy date), one of the genre lists, or one of ContentRepository's lists.
 */
class CacheKey(override val key: String, override val maxAge: Long) : TimeBasedCacheEntry {
    /**
     * For channel 5 the key is "epg_5_" followed by the date string, and the stamp stays fresh for
     * one hour.
     */
    constructor(channelId: Int, date: String) : this("epg_${channelId}_$date", 3600L)

    companion object {
        // Both genre keys stay fresh for 86400 seconds, which is one day.
        val VOD_GENRES = CacheKey("vod_genres_last", 86400L)
        val MOVIE_GENRES = CacheKey("movie_genres", 86400L)
    }
}

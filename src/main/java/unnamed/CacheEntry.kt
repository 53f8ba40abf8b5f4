/*
 * One cache_entry row: a list's key and the time it was stored.
 */
package unnamed

/** A row of cache_entry: when the list under key was last stored. */
class CacheEntry(cacheKey: String, @JvmField val timestamp: Long) {
    /**
     * The constructor's cacheKey is exposed under the name key.
     */
    @JvmField val key: String = cacheKey
}

package unnamed

open class CacheExpiryChecker(private val cacheTimeProvider: DateTimeProvider) {
    /**
     * Returns true when a storage time is known for [entry] and lies at most
     * [TimeBasedCacheEntry.maxAge] seconds in the past.
     */
    public suspend fun isFresh(entry: TimeBasedCacheEntry): Boolean {
        val key = entry.key
        val time: Long? = performQuery(cacheTimeProvider.database, true, false, StoredTimeLookup(key, 1))
        if (time != null) {
            val currentTime = System.currentTimeMillis()
            // Integer division truncates, so an entry stored 1999 ms ago counts as 1 second old.
            val delta = (currentTime - time) / 1000L
            return delta <= entry.maxAge
        }
        // An entry with no stored time always counts as stale.
        return false
    }
}

/*
 * Links cache freshness checks to the cache_entry table. CacheHolder hands CacheExpiryChecker the
 * DAO, and keys implement TimeBasedCacheEntry with a lifetime in seconds. StoredTimeLookup reads
 * one key's stored time for the check.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The cache stamps (cache_entry): the freshness check the repositories make before a refresh,
 * over the cache_entry DAO that the stamps are written through.
 */
class CacheHolder(val dao: CacheStore) : CacheExpiryChecker(dao) {
    /** The cache_entry DAO the stamps are written through. */
    val cacheDao: CacheStore get() = dao
}

/** The DAO CacheExpiryChecker reads stored times from. */
typealias DateTimeProvider = CacheStore

/** A cached list: its cache_entry key and how many seconds its stamp stays fresh. */
interface TimeBasedCacheEntry {
    /**
     * The key is matched exactly against cache_entry's key column.
     */
    val key: String
    /**
     * Given in seconds; CacheKey uses 3600 and 86400.
     */
    val maxAge: Long
}

/** Room query body: the stored time of [key] in cache_entry, or null when none is stored. */
class StoredTimeLookup(private val key: String, kind: Int) : (SQLiteConnection) -> Long? {
    /**
     * The key is bound as parameter 1. step() is false when no row matches, which gives null. use
     * closes the statement even when the query throws.
     */
    override fun invoke(connection: SQLiteConnection): Long? =
        connection.prepare("SELECT timestamp FROM cache_entry WHERE `key` = ?").use { statement ->
            statement.bindText(1, key)
            if (statement.step()) statement.getLong(0) else null
        }
}

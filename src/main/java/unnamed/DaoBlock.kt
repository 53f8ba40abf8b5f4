/*
 * Wraps one cache_entry insert as a function of a connection, so Room can run it on the connection
 * it supplies.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Room write body: stores one cache stamp through the cache_entry DAO. */
class DaoBlock(kind: Int, private val dao: CacheStore, private val entry: CacheEntry) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.insertEntry(connection, entry)
}

/*
 * Writes a batch of rows through a StoreSource's insert adapter.
 */
package unnamed

import androidx.room.util.performSuspending

/** The DAO CatalogRepository and MovieSourceRepo read rows from and write them through. */
class StoreHolder(val channelDao: StoreSource)

/** Stores [rows] in one write transaction. */
suspend fun StoreSource.insertAll(rows: List<*>) {
    /**
     * false and true request a write inside a transaction, so all the rows are inserted as one
     * unit.
     */
    performSuspending(db, false, true) { connection -> dao.insertAll(connection, rows) }
}

/*
 * Forwards to Room's performSuspending, which hands the block a connection from the given
 * database.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Room's DBUtil calls as WeatherRepository makes them. */
object DbUtil {
    /**
     * isReadOnly asks for a read-only connection; inTransaction wraps the block in a transaction.
     */
    suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** Runs [block] in one write transaction. */
    suspend fun inTransaction(db: RoomDatabase, block: (SQLiteConnection) -> Unit) =
        androidx.room.util.performSuspending(db, false, true, block)
}

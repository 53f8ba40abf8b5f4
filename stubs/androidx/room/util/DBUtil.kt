// Stand-in for androidx.room.util's DBUtil: runs a DAO body on the database's connection.
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * Runs [block] on [db]'s connection, in a transaction when [inTransaction] is set; after a write
 * the invalidation tracker tells the observers of the written tables.
 */
suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = db.perform(isReadOnly, inTransaction, block)

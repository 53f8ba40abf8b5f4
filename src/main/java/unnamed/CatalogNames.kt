/*
 * Extension properties that expose DAO fields under the names callers use, and two insert helpers
 * that forward to the DAOs' own writes.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

// The names CatalogRepository reads its DAOs under.

/** A cache_entry stamp. */
typealias CacheTimestamp = CacheEntry

/** The cache_entry DAO the stamps are written through. */
val CacheHolder.timestampDao: CacheStore get() = dao

fun CacheStore.insert(connection: SQLiteConnection, entry: CacheEntry) = insertEntry(connection, entry)

/** The vod_info DAO the cached details are read from and written to. */
val SettingsLoader.seriesDao: VodInfoRepo get() = source

/**
 * The insert runs inside performSuspending on db, which hands its connection to dao.insert.
 */
suspend fun VodInfoRepo.insert(row: VodInfo) {
    performSuspending(db, false, true) { connection -> dao.insert(connection, row) }
}

// WorkManager's WorkDatabasePathHelper constants (the log tag and the database's side files) and its
// Logger under the name the recovered migration (ComposeUtilsKt's migrateWorkDatabase) uses; the
// stdlib's mapCapacity.
package unnamed

typealias WorkLogger = Logger

object WorkDatabaseMigration {
    @JvmField val TAG = "WrkDbPathHelper"
    @JvmField val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")
}

object MapCapacity {
    /** The capacity a hash map needs for expectedSize entries at the default load factor. */
    @JvmStatic
    fun forSize(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

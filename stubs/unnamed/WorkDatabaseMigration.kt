// WorkManager's WorkDatabasePathHelper constants (the log tag and the database's side files) and its
// Logger under the name the recovered migration (ComposeUtilsKt's migrateWorkDatabase) uses.
package unnamed

typealias WorkLogger = Logger

object WorkDatabaseMigration {
    /**
     * The bare name, where WorkManager's tag goes through Logger.tagWithPrefix.
     */
    @JvmField val TAG = "WrkDbPathHelper"
    @JvmField val DATABASE_EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")
}

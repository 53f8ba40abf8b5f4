// Stand-in for androidx.room's RoomDatabase (Room runtime is not served on Maven Central): one
// database file opened through android.database.sqlite, created or re-created from the
// subclass's RoomOpenDelegate, with an InvalidationTracker for its tables.
package androidx.room

import android.content.Context
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection

/** Room's Transactor.SQLiteTransactionType: how a transaction takes its lock. */
enum class SQLiteTransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** The schema of a database: its version and how to create and drop its tables. */
abstract class RoomOpenDelegate(val version: Int) {
    abstract fun createAllTables(connection: SQLiteConnection)

    abstract fun dropAllTables(connection: SQLiteConnection)
}

abstract class RoomDatabase {
    private lateinit var context: Context
    private lateinit var name: String
    private var requireMigration = true
    private var allowDestructiveMigrationOnDowngrade = false
    private var allowDestructiveMigrationForAllTables = false
    private var connection: SupportSQLiteConnection? = null

    val invalidationTracker: InvalidationTracker = InvalidationTracker(this)

    protected abstract fun createOpenDelegate(): RoomOpenDelegate

    /** Called once by the builder before the database is used; the file is opened on first use. */
    fun init(
        context: Context,
        name: String,
        requireMigration: Boolean,
        allowDestructiveMigrationOnDowngrade: Boolean,
        allowDestructiveMigrationForAllTables: Boolean,
    ) {
        this.context = context
        this.name = name
        this.requireMigration = requireMigration
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables
    }

    @Synchronized
    fun getConnection(): SupportSQLiteConnection {
        connection?.let { return it }
        val sqlite = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
        val opened = SupportSQLiteConnection(sqlite)
        val delegate = createOpenDelegate()
        val old = sqlite.version
        if (old != delegate.version) {
            opened.transaction(SQLiteTransactionType.EXCLUSIVE) {
                if (old != 0) {
                    val migrationRequired =
                        !(old > delegate.version && allowDestructiveMigrationOnDowngrade) && requireMigration
                    check(!migrationRequired) {
                        "A migration from $old to ${delegate.version} was required but not found."
                    }
                    if (allowDestructiveMigrationForAllTables) dropEveryTable(opened) else delegate.dropAllTables(opened)
                }
                delegate.createAllTables(opened)
                sqlite.version = delegate.version
            }
        }
        invalidationTracker.install(opened)
        connection = opened
        return opened
    }

    fun runInTransaction(body: Runnable) {
        perform(false, true) { body.run() }
    }

    internal fun <R> perform(isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
        val c = getConnection()
        val result = if (inTransaction) {
            c.transaction(if (isReadOnly) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE) { block(c) }
        } else {
            block(c)
        }
        if (!isReadOnly && !c.inTransaction()) invalidationTracker.refresh()
        return result
    }

    private fun dropEveryTable(c: SQLiteConnection) {
        val tables = ArrayList<String>()
        c.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'").use {
            while (it.step()) tables.add(it.getText(0))
        }
        for (table in tables) c.prepare("DROP TABLE IF EXISTS `$table`").use { it.step() }
    }
}

/** Runs [block] in an IMMEDIATE transaction; the tracker is refreshed once the outermost one ends. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val c = getConnection()
    val result = c.transaction(SQLiteTransactionType.IMMEDIATE) { block() }
    if (!c.inTransaction()) invalidationTracker.refresh()
    return result
}

// Stand-in for androidx.room's InvalidationTracker: temporary triggers mark written tables in
// room_table_modification_log, and after each write the marked tables are read back, cleared and
// handed to the observers of those tables.
package androidx.room

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class InvalidationTracker internal constructor(private val database: RoomDatabase) {
    abstract class Observer(val tables: Array<out String>) {
        abstract fun onInvalidated(tables: Set<String>)
    }

    @Volatile
    private var tableNames: List<String> = emptyList()
    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /** Emits [tables] at once and then the written ones after each write to any of them. */
    fun createFlow(vararg tables: String): Flow<Set<String>> = callbackFlow {
        val observer = object : Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(tables)
            }
        }
        addObserver(observer)
        trySend(tables.toSet())
        awaitClose { removeObserver(observer) }
    }.buffer(Channel.CONFLATED)

    /** Puts the log table and the triggers on every table of the connection. */
    internal fun install(connection: SQLiteConnection) {
        val names = ArrayList<String>()
        connection.prepare(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('android_metadata', 'room_master_table')"
        ).use { while (it.step()) names.add(it.getText(0)) }
        exec(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        names.forEachIndexed { id, table ->
            exec(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES($id, 0)")
            for (op in arrayOf("INSERT", "UPDATE", "DELETE")) {
                exec(
                    connection,
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$op` AFTER $op ON `$table` " +
                        "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END"
                )
            }
        }
        tableNames = names
    }

    /** Makes sure the triggers are in place before a write. */
    fun sync() {
        install(database.getConnection())
    }

    /** Ids of the tables written since the last check; their marks are cleared. */
    fun checkInvalidatedTables(connection: SQLiteConnection): Set<Int> {
        val ids = HashSet<Int>()
        connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use {
            while (it.step()) ids.add(it.getLong(0).toInt())
        }
        if (ids.isNotEmpty()) exec(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        return ids
    }

    fun refresh() {
        val c: SupportSQLiteConnection = database.getConnection()
        val ids = c.transaction(SQLiteTransactionType.IMMEDIATE) { checkInvalidatedTables(c) }
        if (ids.isEmpty()) return
        val names = tableNames
        val written = ids.mapTo(HashSet()) { names[it] }
        for (observer in observers) {
            val hit = observer.tables.filterTo(HashSet()) { t -> written.any { it.equals(t, ignoreCase = true) } }
            if (hit.isNotEmpty()) observer.onInvalidated(hit)
        }
    }

    private fun exec(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }
}

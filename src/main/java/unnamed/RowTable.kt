/*
 * One SELECT * query ordered by rowid feeds both getAll and observeAll, so the two always return
 * rows in the same order and shape. replaceAll writes the table in two steps inside
 * runInTransaction.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * One cached table as the repositories use it: every row, a whole-table replace in one
 * transaction, and the rows again after each write. [read] builds a row from a SELECT * row and
 * [toRow] gives what [adapter] binds.
 */
class RowTable<T>(
    val table: RoomDatabase,
    private val name: String,
    val adapter: EntityInsertAdapter<Any>,
    private val toRow: (T) -> Any = { it as Any },
    private val read: (SQLiteStatement) -> T,
) {
    private val query: (androidx.sqlite.SQLiteConnection) -> List<T> = { connection ->
        connection.prepare("SELECT * FROM `$name` ORDER BY rowid").use { s ->
            val rows = ArrayList<T>()
            // read runs once for each stepped row. An empty table gives an empty list.
            while (s.step()) rows.add(read(s))
            rows
        }
    }

    suspend fun getAll(): List<T> = performQuery(table, true, false, query)

    suspend fun replaceAll(rows: List<T>) {
        // The delete and the insert both use the connection handed to the block. An empty rows
        // list leaves the table empty.
        runInTransaction(table, false, true) { connection ->
            tryExecCommand(connection, "DELETE FROM `$name`")
            // toRow converts each item before the adapter binds it. The default only casts the
            // item to Any.
            adapter.insertAll(connection, rows.map(toRow))
        }
    }

    // Observation is keyed on the table name, so a write to that table runs query again and emits
    // the whole list.
    fun observeAll(): Flow<List<T>> = QueryHelper.createTableFilter(table, arrayOf(name), query)
}

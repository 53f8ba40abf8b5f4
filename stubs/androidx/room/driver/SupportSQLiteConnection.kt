// Stand-in for androidx.room's driver over the platform database (androidx.sqlite's connection
// and statement, here directly on android.database.sqlite.SQLiteDatabase). Queries and PRAGMAs
// step through a cursor whose query gets the typed bindings; other statements are compiled and
// executed once per step.
package androidx.room.driver

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import androidx.room.SQLiteTransactionType
import unnamed.DatabaseConnection
import unnamed.Statement

class SupportSQLiteConnection(val db: SQLiteDatabase) : DatabaseConnection {
    override fun prepare(sql: String): Statement = SupportSQLiteStatement(db, sql)

    fun inTransaction(): Boolean = db.inTransaction()

    inline fun <R> transaction(type: SQLiteTransactionType, block: () -> R): R {
        if (type == SQLiteTransactionType.EXCLUSIVE) db.beginTransaction() else db.beginTransactionNonExclusive()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

class SupportSQLiteStatement(private val db: SQLiteDatabase, private val sql: String) : Statement {
    private val isQuery = DatabaseUtils.getSqlStatementType(sql).let {
        it == DatabaseUtils.STATEMENT_SELECT || it == DatabaseUtils.STATEMENT_PRAGMA
    }
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private var program: android.database.sqlite.SQLiteStatement? = null

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    private fun bindAll(p: SQLiteProgram) {
        args.forEachIndexed { i, v ->
            when (v) {
                null -> p.bindNull(i + 1)
                is Long -> p.bindLong(i + 1, v)
                is Double -> p.bindDouble(i + 1, v)
                is String -> p.bindString(i + 1, v)
                is ByteArray -> p.bindBlob(i + 1, v)
            }
        }
    }

    private fun cursor(): Cursor = cursor ?: db.rawQueryWithFactory(
        { _, driver, table, query -> bindAll(query); SQLiteCursor(driver, table, query) }, sql, null, ""
    ).also { cursor = it }

    override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)
    override fun bindDouble(index: Int, value: Double) = bind(index, value)
    override fun bindLong(index: Int, value: Long) = bind(index, value)
    override fun bindText(index: Int, value: String) = bind(index, value)
    override fun bindNull(index: Int) = bind(index, null)

    override fun getDouble(index: Int): Double = cursor().getDouble(index)
    override fun getLong(index: Int): Long = cursor().getLong(index)
    override fun getText(index: Int): String? = cursor().getString(index)
    override fun isNull(index: Int): Boolean = cursor().isNull(index)
    override fun getColumnCount(): Int = if (isQuery) cursor().columnCount else 0
    override fun getColumnName(index: Int): String = cursor().getColumnName(index)

    override fun step(): Boolean {
        if (isQuery) return cursor().moveToNext()
        val p = program ?: db.compileStatement(sql).also { program = it }
        p.clearBindings()
        bindAll(p)
        p.execute()
        return false
    }

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun close() {
        cursor?.close()
        program?.close()
    }
}

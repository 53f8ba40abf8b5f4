// Stand-in names for androidx.sqlite and Room runtime pieces as the recovered files in package
// unnamed call them; each forwards to the stand-ins in stubs/androidx/room and stubs/androidx/sqlite.
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.SQLiteTransactionType
import androidx.room.driver.SupportSQLiteConnection
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** androidx.sqlite's SQLiteStatement; getString reads a column as text. */
interface Cursor2 : SQLiteStatement {
    fun getString(index: Int): String? = getText(index)
}

interface SqlStatement : SQLiteStatement

interface PreparedQuery : SQLiteStatement

interface DbCursor : SQLiteStatement

/** The statement every prepare returns, usable under each of the names above. */
interface Statement : Cursor2, SqlStatement, PreparedQuery, DbCursor {
    fun bindString(index: Int, value: String) = bindText(index, value)
}

/** androidx.sqlite's SQLiteConnection. */
interface Database : SQLiteConnection {
    override fun prepare(sql: String): Statement
}

interface DatabaseConnection : Database

typealias TransactionMode = SQLiteTransactionType

// Room's pooled connection (Transactor) and its transaction scope.
typealias QueryConnection = SupportSQLiteConnection
typealias QueryScope = SupportSQLiteConnection

fun QueryConnection.isInTransaction(): Boolean = inTransaction()

suspend fun QueryConnection.runTransaction(mode: TransactionMode, block: suspend (Any?) -> Any?): Any? =
    transaction(mode) { block(this) }

// Room's InvalidationTracker: sync() before a write, refreshInvalidationAsync after it.
typealias QueryOwner = InvalidationTracker

fun QueryOwner.collectChanges(scope: QueryScope): Set<Int> = checkInvalidatedTables(scope)

/**
 * Runs the refresh in line between the two callbacks, so onCompleted fires before this returns;
 * Room schedules the refresh and calls onCompleted after it runs in the background.
 */
fun InvalidationTracker.refreshInvalidationAsync(onScheduled: () -> Unit, onCompleted: () -> Unit) {
    onScheduled()
    refresh()
    onCompleted()
}

/** Room's execSQL: runs one statement that returns no rows. */
fun tryExecCommand(connection: SQLiteConnection, sql: String) {
    connection.prepare(sql).use { it.step() }
}

suspend fun <R> runInTransaction(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(db, isReadOnly, inTransaction, block)

suspend fun <R> performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(db, isReadOnly, inTransaction, block)

object DatabaseCalls {
    suspend fun <R> read(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> write(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> transaction(block: suspend () -> R, db: RoomDatabase): R = db.withTransaction(block)
}

object RoomHelpers {
    /** performSuspending for callers that pass their continuation first. */
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<Any?>,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?,
    ): Any? {
        val call: suspend () -> Any? = { performSuspending(db, isReadOnly, inTransaction, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object QueryHelper {
    /** Guava's Ascii.toLowerCase: A to Z lowered, every other character kept. */
    @JvmStatic
    fun toLowerAscii(value: String): String = String(CharArray(value.length) { value[it].let { c -> if (c in 'A'..'Z') c + 32 else c } })

    /** Room's createFlow: [block]'s result now and again after each write to one of [tableNames]. */
    @JvmStatic
    fun <R> createTableFilter(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        db.invalidationTracker.createFlow(*tableNames).map { performSuspending(db, true, false, block) }
}

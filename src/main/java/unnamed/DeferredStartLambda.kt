package unnamed

import androidx.room.RoomDatabase
import androidx.room.SQLiteTransactionType
import androidx.room.driver.SupportSQLiteConnection

/**
 * Builds the block run on a pooled connection; when [lazy] is set, [block] runs inside a
 * transaction and the database's tracker is synced before and refreshed after a writing one.
 */
internal fun deferredStartLambda(
    lazy: Boolean,
    isDeferred: Boolean,
    db: RoomDatabase,
    block: (Any?) -> Any?,
): suspend (SupportSQLiteConnection) -> Any? = lambda@{ scope ->
    val start = if (isDeferred) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
    // Without lazy, block runs directly on the connection, outside any transaction.
    if (!lazy) {
        return@lambda block(scope)
    }
    if (!isDeferred && !scope.inTransaction()) {
        db.invalidationTracker.sync()
    }

    val job = scope.runTransaction(start) { block(it) }
    if (isDeferred) {
        // Deferred transactions return without the refresh step.
        return@lambda job
    }
    if (!scope.inTransaction()) {
        db.invalidationTracker.refreshInvalidationAsync({}, {})
    }

    job
}

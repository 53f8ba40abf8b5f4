/*
 * Suspend function object that collects the owner's changes inside an immediate transaction. It
 * yields an empty set when a transaction is already open or the transaction throws SQLException.
 */
package unnamed

import android.database.SQLException

class ScopedQueryBlock(
    private val mode: Int, // 0: collects changes inside a transaction, 1: opens an immediate transaction unless one is active
    private val owner: QueryOwner
) : suspend (Any?) -> Any? {
    override suspend fun invoke(query: Any?): Any? {
        if (mode == 0) {
            return owner.collectChanges(query as QueryScope)
        } else {
            val connection = query as QueryConnection
            // Returns empty rather than nesting a second transaction.
            return if (connection.isInTransaction()) {
                emptySet<Any?>()
            } else {
                try {
                    // Runs itself in mode 0 so collectChanges executes inside the new transaction.
                    connection.runTransaction(TransactionMode.IMMEDIATE, ScopedQueryBlock(0, owner)) as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
        }
    }
}

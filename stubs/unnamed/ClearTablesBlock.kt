// Stand-in for the transaction body of Room's clearAllTables: deletes every row of the tables.
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

class ClearTablesBlock(private val tables: Array<String>, completion: Continuation<Any?>?) :
    SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var connection: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as ClearTablesBlock).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ClearTablesBlock(tables, completion).also { it.connection = value }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // Room's clear also defers foreign-key checks first when tables have foreign keys; this
        // stub only deletes rows.
        for (table in tables) tryExecCommand(connection as SQLiteConnection, "DELETE FROM `$table`")
        return Unit
    }
}

// Stand-in for the transaction body of Room's trigger sync: puts the modification-log triggers on
// the tables that gained observers and drops them from those that lost them.
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

class ApplyTableChanges(
    private val changes: Array<TableChange?>,
    private val sync: TrackerSync,
    private val connection: SQLiteConnection,
    completion: Continuation<Any?>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as ApplyTableChanges).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ApplyTableChanges(changes, sync, connection, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        changes.forEachIndexed { id, change ->
            val table = sync.tableNames[id]
            for (op in arrayOf("INSERT", "UPDATE", "DELETE")) {
                val trigger = "`room_table_modification_trigger_${table}_$op`"
                when (change) {
                    TableChange.ADD -> {
                        tryExecCommand(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES($id, 0)")
                        tryExecCommand(
                            connection,
                            "CREATE TEMP TRIGGER IF NOT EXISTS $trigger AFTER $op ON `$table` " +
                                "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END"
                        )
                    }
                    TableChange.REMOVE -> tryExecCommand(connection, "DROP TRIGGER IF EXISTS $trigger")
                    else -> {}
                }
            }
        }
        return Unit
    }
}

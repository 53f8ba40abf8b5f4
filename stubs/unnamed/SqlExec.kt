// Stand-in for Room's SQLiteConnection.execSQL as Room's compiled internals call it.
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

object SqlExec {
    fun execute(connection: SQLiteConnection, sql: String, continuation: Continuation<Any?>): Any? {
        tryExecCommand(connection, sql)
        return Unit
    }
}

// Stand-in names for Room's pooled connection as Room's compiled internals call it: the calls take
// the caller's continuation and return a value or the suspended marker.
package unnamed

import androidx.room.driver.SupportSQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias TransactionConnection = SupportSQLiteConnection

fun TransactionConnection.inTransaction(continuation: Continuation<Any?>): Any? = inTransaction()

/** Runs [block] (a suspend lambda given the connection) in a transaction of [mode]. */
fun TransactionConnection.withTransaction(mode: TransactionMode, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend (Any?) -> Any?
    return (suspend { runTransaction(mode, body) }).startCoroutineUninterceptedOrReturn(continuation)
}

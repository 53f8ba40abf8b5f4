// Stand-ins for the suspend functions the recovered continuations resume (their owners are not in
// the first commit): each interface holds the one member its continuation calls, the continuation
// passed last, returning the result or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation

interface ContinuationOwner {
    fun run(input: Any?, continuation: Continuation<Any?>): Any?
}

interface SuspendOwner {
    fun resume(input: Any?, continuation: Continuation<Any?>): Any?
}

interface Ticker {
    fun fetch(value: String?, name: String?, continuation: Continuation<Any?>): Any?
}

interface SuspendingCall {
    fun call(input: Any?, continuation: Continuation<Any?>): Any?
}

interface ChunkProcessor {
    fun process(session: Any?, first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any?
}

interface au3 {
    fun g(pending: Int, continuation: Continuation<Any?>): Any?
}

interface RetryingLoader {
    fun load(continuation: Continuation<Any?>): Any?
}

interface ResumableTask {
    fun execute(continuation: Continuation<Any?>): Any?
}

interface ListOwner {
    fun fetch(input: Any?, continuation: Continuation<Any?>): Any?
}

interface SuspendingWork {
    fun execute(continuation: Continuation<Any?>): Any?
}

/** The result SuspendContinuation2 keeps across its suspension; a marker. */
interface ResultEntry

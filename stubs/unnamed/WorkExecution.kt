// Stand-in for WorkManager's WorkerWrapper helpers: its log tag and the await of a worker's result.
package unnamed

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.future.await

object WorkExecution {
    /**
     * The bare name, where WorkManager's tag goes through Logger.tagWithPrefix.
     */
    const val TAG = "WorkerWrapper"

    fun awaitResult(future: CompletableFuture<*>, worker: BackgroundWorker, continuation: Continuation<Any?>): Any? =
        (suspend { future.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

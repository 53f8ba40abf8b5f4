// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher).
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher

fun w61(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

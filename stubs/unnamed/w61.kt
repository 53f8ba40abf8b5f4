// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher).
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

fun w61(executor: Executor): ni0 = executor.asCoroutineDispatcher()

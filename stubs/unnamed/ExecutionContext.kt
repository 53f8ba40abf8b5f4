// Stand-in names for the stdlib's CoroutineContext and EmptyCoroutineContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias ExecutionContext = CoroutineContext

object EmptyExecutionContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}

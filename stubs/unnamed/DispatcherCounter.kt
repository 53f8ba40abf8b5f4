// Stand-in for the counter the code totals on a dispatcher: g runs the block there, i reads the total.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

open class DispatcherCounter {
  suspend fun g(context: CoroutineContext, block: Runnable) = withContext(context) { block.run() }

  fun i(total: Long): Long = total
}

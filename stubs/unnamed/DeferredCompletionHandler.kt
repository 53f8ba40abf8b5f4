// Stand-in for the completion handler that hands a Deferred's outcome to a future's completer (kind 0).
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredCompletionHandler(@JvmField val kind: Int, @JvmField val completer: Completer, @JvmField val deferred: Deferred<Any?>) : (Throwable?) -> Unit {
  @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
  override fun invoke(cause: Throwable?) {
    val future = completer.c!!
    when (cause) {
      null -> future.complete(deferred.getCompleted())
      is CancellationException -> future.cancel(false)
      else -> future.k(cause)
    }
  }
}

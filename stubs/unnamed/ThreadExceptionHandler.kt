// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler as the code makes it (kind-selected).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ThreadExceptionHandler(@JvmField val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
  }
}

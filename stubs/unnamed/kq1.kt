// Stand-in for the key of kotlin.coroutines.ContinuationInterceptor (v).
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object kq1 {
  @JvmField val v: CoroutineContext.Key<*> = ContinuationInterceptor
}

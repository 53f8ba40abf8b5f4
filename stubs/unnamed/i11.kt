// Stand-in for kotlin.coroutines.EmptyCoroutineContext (s).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object i11 {
  @JvmField val s: CoroutineContext = EmptyCoroutineContext
}

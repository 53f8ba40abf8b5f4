// Stand-in for kotlinx.coroutines.Dispatchers (Default).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e63 {
  @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
}

// Stand-in for kotlinx.coroutines' launch with defaults (mask bit 0: no context, bit 1: the default start).
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object Builders {
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any?, mask: Int): Job =
    scope.launch(if ((mask and 1) != 0) EmptyCoroutineContext else context!!, if ((mask and 2) != 0) CoroutineStart.DEFAULT else start!!) { block(this) }
}

// Stand-in for kotlin's hex digit table (a) and kotlinx.coroutines' launch with defaults (F).
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object k8 {
  @JvmField val a: CharArray = "0123456789abcdef".toCharArray()

  @JvmStatic
  fun F(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any?, mask: Int): Job =
    scope.launch(if ((mask and 1) != 0) EmptyCoroutineContext else context!!, if ((mask and 2) != 0) CoroutineStart.DEFAULT else start!!) { block(this) }
}

// Stand-in for kotlinx.coroutines' resumeCancellableWith (a).
package unnamed

import kotlin.coroutines.Continuation

object iv0 {
  @JvmStatic fun a(continuation: Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
}

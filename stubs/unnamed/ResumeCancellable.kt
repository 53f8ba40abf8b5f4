// Stand-in for kotlinx.coroutines' resumeCancellableWith.
package unnamed

import kotlin.coroutines.Continuation

object ResumeCancellable {
  /**
   * Resumes at once, with no dispatch and no cancellation check.
   */
  @JvmStatic fun resumeCancellableWith(continuation: Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
}

// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: resumes its completion; q is create.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

open class BaseContinuationImpl(@JvmField val completion: Continuation<Any?>?) : InterceptableContinuation() {
  override val context: CoroutineContext
    get() = completion!!.context

  /**
   * Skips invokeSuspend, which the library runs before it resumes completion.
   */
  override fun resumeWith(result: Result<Any?>) {
    completion!!.resumeWith(result)
  }

  open fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = throw UnsupportedOperationException("create")
}

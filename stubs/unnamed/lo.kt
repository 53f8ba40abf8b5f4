// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: resumes its completion; q is create.
package unnamed

import kotlin.coroutines.CoroutineContext

open class lo(@JvmField val completion: zh0?) : ai0() {
  override val context: CoroutineContext
    get() = completion!!.context

  override fun resumeWith(result: Result<Any?>) {
    completion!!.resumeWith(result)
  }

  open fun q(completion: zh0, value: Any?): zh0 = throw UnsupportedOperationException("create")
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: u caches the intercepted continuation.
package unnamed

import kotlin.coroutines.Continuation

abstract class InterceptableContinuation : Continuation<Any?> {
  @JvmField var u: Continuation<Any?>? = null
}

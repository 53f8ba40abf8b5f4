// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: u caches the intercepted continuation.
package unnamed

import kotlin.coroutines.Continuation

abstract class ai0 : Continuation<Any?> {
  @JvmField var u: Continuation<Any?>? = null
}

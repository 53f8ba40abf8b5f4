// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: u caches the intercepted continuation.
package unnamed

abstract class ai0 : zh0 {
  @JvmField var u: zh0? = null
}

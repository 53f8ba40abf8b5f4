// Stand-in for kotlinx.coroutines' resumeCancellableWith (a).
package unnamed

object iv0 {
  @JvmStatic fun a(continuation: zh0, value: Any?) = continuation.resumeWith(Result.success(value))
}

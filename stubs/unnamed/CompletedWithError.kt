// Stand-in for kotlinx.coroutines' CompletedExceptionally: the state of a job that failed.
package unnamed

/**
 * Drops handled, which kotlinx.coroutines keeps and can set.
 */
class CompletedWithError(@JvmField val cause: Throwable, handled: Boolean)

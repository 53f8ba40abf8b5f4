// Stand-in for kotlinx.coroutines' CompletableDeferred as its internals complete it: a
// CompletedWithError value completes it with that error.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class PendingResult {
    @JvmField
    val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean =
        if (value is CompletedWithError) deferred.completeExceptionally(value.cause) else deferred.complete(value)
}

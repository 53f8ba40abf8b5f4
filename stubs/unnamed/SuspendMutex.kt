// Stand-in for kotlinx.coroutines' Mutex as compiled code locks it: lock takes the caller's
// continuation and returns Unit or the suspended marker.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class SuspendMutex {
    private val mutex = Mutex()

    /**
     * Takes no owner, unlike kotlinx's Mutex.lock(owner), so the lock is always taken with a null
     * owner.
     */
    fun lock(continuation: Continuation<Any?>): Any? =
        (suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(continuation)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

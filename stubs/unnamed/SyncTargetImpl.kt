// Stand-in for a SyncTarget: the current state, the value last committed from it, the callback
// waiting for the next commit, and the listener told when a commit is about to settle.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

class SyncTargetImpl(@JvmField val currentState: MutableStateFlow<Any?>, @JvmField val tag: Any?) : SyncTarget {
    fun interface Listener {
        fun onEvent(target: SyncTarget, event: Int, tag: Any?)
    }

    @JvmField var listener: Listener? = null
    @JvmField val mutex = SuspendMutex()
    @JvmField var committedValue: Any? = null
    @JvmField var pendingCallback: CompletableDeferred<Any?>? = null
}

// Stand-in name for kotlinx.coroutines' launch with its defaults (the mask picks the defaulted
// context and start), running a compiled two-argument coroutine body.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CommonExtensions {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: CompiledLambda2, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.j(this, it) }
        }

    /** Compose UI's Modifier.focusRequester. */
    @JvmStatic
    fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = FocusModifiers.focusRequester(modifier, requester)

    /** Job.invokeOnCompletion of a timed block's job (the onCancelling flag is the public call's default). */
    @JvmStatic
    fun invokeOnCompletion(job: TimeoutJob, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.job.invokeOnCompletion(handler)
}

/** MutableStateFlow.compareAndSet under the name compiled code calls it by. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.h(expect: Any?, update: T): Boolean = compareAndSet(expect as T, update)

/*
 * Adapts a kind-tagged handler to kotlinx Job.invokeOnCompletion. The extension overloads pass run
 * as the handler, and JobCallback is only a factory with the same arguments.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * A job completion handler that ties an engine call's job to the caller's job: kind 7 cancels the
 * call job [target] when the caller's job is cancelled, kind 6 disposes the handle [target] once the
 * call job completes.
 */
class JobCompletion(private val kind: Int, private val target: Any?) {
    fun run(cause: Throwable?) {
        when (kind) {
            // Only a non-null cause, from failure or cancellation, cancels the target job, which
            // gets the cause's message. A normal completion leaves it running. Kinds other than 6
            // and 7 do nothing.
            7 -> if (cause != null) (target as Job).cancel(CancellationException(cause.message))
            // Disposes on every completion, normal or not.
            6 -> (target as DisposableHandle).dispose()
        }
    }
}

fun JobCallback(kind: Int, target: Any?): JobCompletion = JobCompletion(kind, target)

/**
 * This overload reaches the internal form that takes onCancelling and invokeImmediately, hence the
 * opt-in.
 */
@OptIn(InternalCoroutinesApi::class)
fun Job.invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: JobCompletion): DisposableHandle =
    invokeOnCompletion(onCancelling, invokeImmediately, handler::run)

fun Job.invokeOnCompletion(handler: JobCompletion): DisposableHandle = invokeOnCompletion(handler::run)

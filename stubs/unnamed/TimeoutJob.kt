// kotlinx.coroutines' withTimeout internals (TimeoutCoroutine, TimeoutCancellationException,
// Duration.toDelayMillis, the context's Delay, startUndispatchedOrReturnIgnoreTimeout) under the names
// the recovered withTimeoutOrNull (ComposeUtilsKt) uses; kotlinx keeps them internal, so they stand
// here over its public API: the timeout cancels the block's job with a TimeoutSignal.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The timed block's scope and completion: resumes the caller when the block ends. */
class TimeoutJob(@JvmField val timeMillis: Long, @JvmField val continuation: Continuation<Any?>) : Runnable, CoroutineScope, Continuation<Any?> {
    @JvmField val job = Job(continuation.context[Job])

    override val context: CoroutineContext get() = continuation.context + job

    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) {
        // Resumes the caller as soon as the block completes, where kotlinx's TimeoutCoroutine
        // resumes it only after the block's child coroutines have finished.
        job.complete()
        continuation.resumeWith(result)
    }

    /** The timeout: cancels the block with this job's own signal. */
    override fun run() {
        job.cancel(TimeoutSignal(this))
    }
}

/** TimeoutCancellationException of one timed block. */
class TimeoutSignal(@JvmField val coroutine: TimeoutJob) : CancellationException("Timed out waiting for ${coroutine.timeMillis} ms")

/** Runs its block after a delay on a context's dispatcher, unless disposed first. */
class TimeoutScheduler(private val context: CoroutineContext) {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val timer = CoroutineScope(this.context.minusKey(Job)).launch {
            delay(timeMillis)
            block.run()
        }
        return DisposableHandle { timer.cancel() }
    }
}

object CoroutineTools {
    /** A kotlin.time.Duration's raw value as whole milliseconds, rounded up; 0 when not positive. */
    @JvmStatic
    fun toMillis(duration: Long): Long {
        val value = duration shr 1
        if (value <= 0L) return 0L
        return if (duration and 1L == 0L) (value + 999_999L) / 1_000_000L else value
    }

    @JvmStatic
    fun delayOf(context: CoroutineContext): TimeoutScheduler = TimeoutScheduler(context)
}

/** Disposes a handle when the job it is registered on completes. */
class DisposeHandler(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

object UndispatchedStarter {
    /** Starts block in the caller's thread; its result, or COROUTINE_SUSPENDED until it resumes the caller. */
    @JvmStatic
    fun startIgnoringTimeout(coroutine: TimeoutJob, undispatched: Boolean, receiver: TimeoutJob, block: (Any?, Any?) -> Any?): Any? {
        val result = try {
            block(receiver, coroutine)
        } catch (e: Throwable) {
            coroutine.job.complete()
            throw e
        }
        // Returns the block's value as soon as the block returns, where kotlinx returns
        // COROUTINE_SUSPENDED while child coroutines of the scope are still running and resumes
        // the caller later.
        if (result !== COROUTINE_SUSPENDED) coroutine.job.complete()
        return result
    }
}

// Stand-in for a piece of Lottie's animation loop, under the name repeatSteps (ClearTablesCoroutine.kt) calls.
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/** The MonotonicFrameClock of a coroutine context: awaitStep is withFrameNanos. */
class StepClock internal constructor(val context: CoroutineContext) {
    /**
     * Uses the calling coroutine's clock and never reads context; Compose takes the clock from the
     * context.
     */
    suspend fun awaitStep(onFrame: (Long) -> Boolean): Boolean = withFrameNanos(onFrame)
}

fun stepClock(context: CoroutineContext): StepClock = StepClock(context)

/** withInfiniteAnimationFrameNanos: the next frame of an animation that never ends. */
suspend fun awaitUnboundedStep(onFrame: (Long) -> Boolean): Boolean = withFrameNanos(onFrame)

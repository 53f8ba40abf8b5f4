// Stand-in for a piece of Lottie's animation loop, under the name repeatSteps (ClearTablesCoroutine.kt) calls.
package unnamed

/** One frame of [target] with the iteration count of this pass. */
class StepCallback(private val target: LoopTarget, private val iterations: Int, val kind: Int) : (Long) -> Boolean {
    override fun invoke(frameNanos: Long): Boolean = target.doFrame(iterations, frameNanos)
}

// Stand-in for a piece of Lottie's animation loop, under the name repeatSteps (ClearTablesCoroutine.kt) calls.
package unnamed

/** The animatable that advances one frame; false once it has run [iterations] times. */
interface LoopTarget {
    fun doFrame(iterations: Int, frameNanos: Long): Boolean
}

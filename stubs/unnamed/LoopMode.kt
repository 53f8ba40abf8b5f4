// Stand-in for a piece of Lottie's animation loop, under the name repeatSteps (ClearTablesCoroutine.kt) calls.
package unnamed

/** LottieCancellationBehavior: a cancelled loop ends after the current iteration, or at once. */
enum class LoopMode { WHILE_ACTIVE, IMMEDIATELY }

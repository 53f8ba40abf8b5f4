// Stand-in for Compose UI's LookaheadCapablePlaceable as the alignment-line code reads it.
package unnamed

abstract class lp2 {
  @JvmField var F: Boolean = false
  @JvmField var G: Boolean = false

  abstract fun Z(): lp2?

  abstract fun g0(): Result

  abstract fun Y(line: dv1): Int

  abstract fun n0()

  abstract fun i0(): Long

  interface Result {
    fun a(): Map<dv1, Int>
  }
}

// Stand-in for Compose UI's LookaheadCapablePlaceable as the alignment-line code reads it.
package unnamed

abstract class LookaheadCapablePlaceable {
  @JvmField var F: Boolean = false
  @JvmField var G: Boolean = false

  abstract fun Z(): LookaheadCapablePlaceable?

  abstract fun g0(): Result

  abstract fun Y(line: AlignmentLine): Int

  abstract fun n0()

  abstract fun i0(): Long

  interface Result {
    fun a(): Map<AlignmentLine, Int>
  }
}

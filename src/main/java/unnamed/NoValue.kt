/*
 * A single object whose identity alone serves as the marker value.
 */
package unnamed

/** kotlinx.coroutines' NULL symbol: the mark of a collector that has passed no value yet. */
object NoValue {
    @JvmField val marker = Any()
}

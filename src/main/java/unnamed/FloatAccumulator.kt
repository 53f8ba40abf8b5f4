/*
 * Adds to total what the loader returns for each value passed to invoke.
 */
package unnamed

class FloatAccumulator(
    val index: Int,
    val loader: PageSource,
) {
    var total: Float = 0f

    suspend operator fun invoke(value: Float) {
        total += loader(value)
    }
}

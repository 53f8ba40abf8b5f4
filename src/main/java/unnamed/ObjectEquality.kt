/*
 * Uses Kotlin's ==, so two nulls are equal and null never equals a non-null value.
 */
package unnamed

/** stdlib's Intrinsics.areEqual: null-safe equals. */
object ObjectEquality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

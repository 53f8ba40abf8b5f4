/*
 * Forwards to the standard library's nullable String.equals, under which two nulls compare equal.
 */
package unnamed

/** stdlib's String.equals(other, ignoreCase). */
object TextEquality {
    @JvmStatic
    fun equals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

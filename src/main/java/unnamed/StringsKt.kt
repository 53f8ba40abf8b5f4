/*
 * Exposes two Kotlin string extensions as static methods for Java callers, each forwarding
 * straight to the standard library call.
 */
package unnamed

/** stdlib's kotlin.text.StringsKt facade, which Kotlin code cannot name, as the merged files call it. */
object StringsKt {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/*
 * The standard library's UTF-8 charset, exposed as a static field for Java callers.
 */
package unnamed

/** The charset a reply body is read with when it names none. */
object TextDecoding {
    @JvmField
    val defaultCharset = Charsets.UTF_8
}

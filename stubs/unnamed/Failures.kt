// Stand-in for the Kotlin compiler's throw in compiled coroutine bodies: a resume before invoke is
// an illegal state.
package unnamed

object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

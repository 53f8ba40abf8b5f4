// Stand-in for the helper that takes a call's result and drops it.
package unnamed

object ResultUtils {
    @JvmStatic
    fun consume(result: Any?) {
    }
}

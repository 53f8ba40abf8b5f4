/*
 * Throws the exception held by this package's ResultFailure first. Any other value then goes to
 * the stdlib check in ResultHelpers.i.
 */
package unnamed

/** stdlib's throwOnFailure: rethrows the failure a coroutine was resumed with. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is ResultFailure) throw result.exception
        ResultHelpers.i(result)
    }
}

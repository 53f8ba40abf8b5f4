/*
 * A single-method interface for a suspending apply call written with an explicit continuation
 * parameter.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Applies a display option by its key before it is stored (SuspendTaskRunner kind 8); a suspending call in its compiled form. */
fun interface CodeApplier {
    /**
     * Returns the result directly, or the coroutine-suspended marker when it suspends and resumes
     * the continuation later.
     */
    fun apply(key: String, continuation: Continuation<Any?>): Any?
}

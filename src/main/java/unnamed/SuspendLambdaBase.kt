/*
 * Gives compiled suspend lambdas a Continuation that runs the body once per resume and forwards
 * the outcome to the completion given at construction. The context is read from the completion
 * with !!, so an instance built without a completion throws when it is resumed or asked for its
 * context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the app's compiled suspend lambdas (stdlib's SuspendLambda, which code outside the
 * stdlib may not extend): q makes the instance that runs for one completion, s is the state
 * machine's body, given the value resumed with as the compiled code holds it. A resume runs s
 * again and hands its result, unless it suspended, on to the completion.
 */
abstract class SuspendLambdaBase(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun s(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A failed result is not thrown here: its exception goes through ResultHelpers.failure and
        // the outcome is passed to s.
        val outcome = try {
            s(result.getOrElse { ResultHelpers.failure(it) })
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // When the outcome is COROUTINE_SUSPENDED, the completion is not resumed now, and a later
        // resumeWith delivers the result.
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

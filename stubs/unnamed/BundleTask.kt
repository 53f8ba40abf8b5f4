// Stand-in for the compiled suspend lambda that runs one piece of an ExecutorBundle (kind 0 the
// first, 1 the second) and returns its outcome as a ResultValue, a failure included.
package unnamed

import kotlin.coroutines.Continuation

class BundleTask(private val executors: ExecutorBundle, completion: Continuation<Any?>?, private val kind: Int) :
    SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as BundleTask).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = BundleTask(executors, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return try {
            (if (kind == 0) executors.first else executors.second).run()
            ResultValue(Unit)
        } catch (e: Throwable) {
            ResultValue(ResultFailure(e))
        }
    }
}

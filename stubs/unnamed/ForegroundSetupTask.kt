// Stand-in for the compiled suspend lambda WorkManager runs before expedited work on older
// Android: hands the worker to the ForegroundUpdater on the work's executor.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class ForegroundSetupTask(
    private val worker: BackgroundWorker,
    private val spec: WorkDefinition,
    private val updater: ForegroundUpdater,
    private val appContext: Context,
    completion: Continuation<Any?>?,
    kind: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as ForegroundSetupTask).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ForegroundSetupTask(worker, spec, updater, appContext, completion, 24)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // spec goes unread; WorkManager's step skips work that is not expedited or runs on Android
        // 12+.
        updater.setForeground(appContext, worker)
        return Unit
    }
}

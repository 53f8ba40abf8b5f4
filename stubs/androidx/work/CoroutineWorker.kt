package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import unnamed.BaseWorker

/**
 * Stand-in for WorkManager's CoroutineWorker (not served on Maven Central): startWork runs the
 * suspending doWork on Dispatchers.Default.
 */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : BaseWorker(appContext, params) {

    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): CompletableFuture<ListenableWorker.Result> =
        CoroutineScope(Dispatchers.Default).future { doWork() }
}

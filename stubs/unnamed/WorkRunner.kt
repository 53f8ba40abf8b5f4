// Stand-in for WorkManager's WorkerWrapper as its run step reads it: the work, the app context and
// the executors the work runs on.
package unnamed

import android.content.Context
import java.util.concurrent.Executor

typealias BackgroundWorker = androidx.work.ListenableWorker
typealias ExecutorWrapper = Executor

class WorkRunner(@JvmField val workDefinition: WorkDefinition, @JvmField val appContext: Context, @JvmField val executors: Executors) {
    class Executors(@JvmField val executor: Executor)
}

package unnamed;

import android.content.Context;

import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * Stand-in for WorkManager's WorkerFactory under the name the app's factory extends (not served
 * on Maven Central).
 */
public abstract class WorkerFactoryBase extends WorkerFactory {
    @Override
    public abstract BaseWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);
}

package androidx.work;

import android.content.Context;

/**
 * Stand-in for WorkManager's WorkerFactory (not served on Maven Central): builds the worker for a
 * worker class name, or returns null when it has none.
 */
public abstract class WorkerFactory {
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);
}

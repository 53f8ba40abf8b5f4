package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for WorkManager's ListenableWorker under the name the worker factory returns (not
 * served on Maven Central).
 */
public abstract class BaseWorker extends ListenableWorker {
    public BaseWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }
}

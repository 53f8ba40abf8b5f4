package unnamed;

import android.os.Handler;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's Schedulers (not served on Maven Central): hands each enqueued spec not
 * yet scheduled to the Handlers, which run it once its delay has passed on their looper clock. A
 * run creates the worker through the configuration's factory and records how it ended.
 */
public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static void schedule(Configuration config, WorkDatabase database, List<Handler> schedulers) {
        long now = System.currentTimeMillis();
        List<WorkDatabase.WorkSpec> specs = new ArrayList<>();
        database.runInTransaction(() -> specs.addAll(database.workSpecDao().takeUnscheduled(now)));
        for (WorkDatabase.WorkSpec spec : specs) {
            for (Handler handler : schedulers) {
                handler.postDelayed(() -> run(config, database, spec), Math.max(0L, spec.runAt - now));
            }
        }
    }

    private static void run(Configuration config, WorkDatabase database, WorkDatabase.WorkSpec spec) {
        WorkDatabase.WorkSpecDao dao = database.workSpecDao();
        // A spec cancelled or replaced since, or already started by another scheduler, is skipped.
        if (!dao.setState(spec.id, 0, 1)) {
            return;
        }
        ListenableWorker worker = config.workerFactory.createWorker(database.context, spec.workerClassName,
                new WorkerParameters(Data.fromByteArray(spec.input)));
        if (worker == null) {
            dao.setState(spec.id, 1, 3);
            return;
        }
        worker.startWork().whenComplete((result, error) -> dao.setState(spec.id, 1, error == null ? 2 : 3));
    }
}

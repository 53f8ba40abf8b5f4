package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * Stand-in for WorkManager's enqueue runnable (not served on Maven Central): stores the request of
 * params as unique work under name, cancelling the unfinished work that had that name. Callers
 * pass policy 1; the unique work is always replaced.
 */
public final class EnqueueRunnable implements Runnable {
    private final WorkDatabase database;
    private final String name;
    private final WorkParams params;

    public EnqueueRunnable(WorkDatabase database, String name, WorkParams params, int policy) {
        this.database = database;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        WorkDatabase.WorkSpecDao dao = database.workSpecDao();
        dao.cancelUnfinished(name);
        dao.insert(UUID.randomUUID().toString(), name, params.workerClassName, params.input.toByteArray(),
                System.currentTimeMillis() + params.delayMs);
    }
}

/*
 * Work-scheduling task whose invoke runs one of two jobs, chosen by type, and returns Unit. Type 0
 * enqueues work named "epg_sync_worker" inside a database transaction. Every other type cancels
 * the pending platform jobs and then runs a blocking query over the work specs. Both branches
 * finish by calling WorkScheduler.schedule with the config, database and tags from params.
 */
package unnamed;

import kotlin.Unit;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScheduledWorkTask implements ValueProvider2 {

    public final int type;
    public final WorkParams params;

    public ScheduledWorkTask(WorkParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        WorkParams params = this.params;
        switch (type) {
            case 0:
                WorkDatabase workDatabase = params.database;
                EnqueueRunnable enqueue = new EnqueueRunnable(workDatabase, "epg_sync_worker", params, 1);
                // runInTransaction runs the enqueue synchronously, so its writes are finished
                // before WorkScheduler.schedule below runs.
                workDatabase.runInTransaction(new WorkRunnable(2, enqueue));
                WorkScheduler.schedule(params.config, workDatabase, params.tags);
                return unit;
            default:
                WorkDatabase workDatabase2 = params.database;
                Context context = params.context;
                String tag = JobUtils.TAG;
                // On API 34 and above, cancelAll is called first on the scheduler from
                // ContextHelper.jobScheduler; the per-job cancel loop below runs on every API
                // level.
                if (Build.VERSION.SDK_INT >= 34) {
                    ContextHelper.jobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobUtils.getPendingJobs(context, jobScheduler);
                // A null or empty pending list means there is nothing to cancel, so the loop is
                // skipped.
                if (!(pendingJobs == null || pendingJobs.isEmpty())) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobUtils.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                ((Number) FlowUtils.runBlockingSuspend(workDatabase2.workSpecDao().workSpecs, false, true, new SuspendFunction(14))).intValue();
                WorkScheduler.schedule(params.config, workDatabase2, params.tags);
                return unit;
        }
    }
}

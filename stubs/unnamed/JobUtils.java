package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

/**
 * Stand-in for WorkManager's SystemJobScheduler helpers (not served on Maven Central): the
 * JobScheduler jobs that belong to SystemJobService, and their cancellation.
 */
public final class JobUtils {
    public static final String TAG = "WM-SystemJobScheduler";

    private JobUtils() {
    }

    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> jobs = new ArrayList<>();
        // A throwing getAllPendingJobs propagates here, unlike WorkManager's helper, which catches
        // it and returns null.
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (service.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}

package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

/**
 * Stand-in for WorkManager's context helper (not served on Maven Central): the JobScheduler of a
 * context.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static JobScheduler jobScheduler(Context context) {
        return context.getSystemService(JobScheduler.class);
    }
}

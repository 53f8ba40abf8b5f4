/*
 * Callbacks for job start, job stop by id and intent handling.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {

    boolean onStopJob(int jobId);

    void handleIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);
}

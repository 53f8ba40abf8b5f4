package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for WorkManager's manager state as one enqueue sees it (not served on Maven Central):
 * the context, the registered configuration, the work database and the schedulers (tags: Handlers
 * on the main looper), with the one-time request to enqueue: worker class, delay and input data.
 * initialize registers the configuration once, at application start.
 */
public final class WorkParams {
    private static Configuration configuration;
    private static WorkDatabase workDatabase;
    private static List<Handler> schedulers;

    public final Context context;
    public final Configuration config;
    public final WorkDatabase database;
    public final List<Handler> tags;
    public final String workerClassName;
    public final long delayMs;
    public final Data input;

    public static synchronized void initialize(Context context, Configuration config) {
        configuration = config;
        workDatabase = new WorkDatabase(context.getApplicationContext());
        schedulers = Collections.singletonList(new Handler(Looper.getMainLooper()));
    }

    public WorkParams(Context context, Class<?> workerClass, long delayMs, Data input) {
        synchronized (WorkParams.class) {
            this.config = configuration;
            this.database = workDatabase;
            this.tags = schedulers;
        }
        this.context = context.getApplicationContext();
        this.workerClassName = workerClass == null ? null : workerClass.getName();
        this.delayMs = delayMs;
        this.input = input;
    }
}

package androidx.work.impl.background.systemjob;

/**
 * Stand-in for WorkManager's SystemJobService (not served on Maven Central): only its log tag is
 * used; work runs on the main looper here, not through JobScheduler.
 */
public class SystemJobService {
    public static final String w = "WM-SystemJobService";
}

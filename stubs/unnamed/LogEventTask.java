package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics' log-event task (not served on Maven Central): when the
 * measurement client runs it, the event and its parameters go to the Android log.
 */
public final class LogEventTask implements Runnable {
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}

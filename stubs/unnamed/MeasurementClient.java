package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Firebase Analytics' measurement client (not served on Maven Central): queued tasks
 * run later on the main looper; nothing is sent over the network.
 */
public final class MeasurementClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable task) {
        handler.post(task);
    }
}

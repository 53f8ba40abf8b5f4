// Stand-in for the lazily made main-looper handler that arch-core's DefaultTaskExecutor keeps.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return AsyncHandlers.createHandler(looper);
    }
}

// Stands in for androidx.lifecycle's ViewModelImpl closeables: closed once, when the view model is cleared.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class CloseableBag {
    public final Object lock = new Object();
    public final List<Closeable> closeables = new ArrayList<>();
    public volatile boolean cleared;

    public static void closeNow(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // ViewModel wraps any close failure in a RuntimeException; this stub wraps only
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    void clear() {
        List<Closeable> toClose;
        synchronized (lock) {
            cleared = true;
            toClose = new ArrayList<>(closeables);
            closeables.clear();
        }
        for (Closeable closeable : toClose) {
            closeNow(closeable);
        }
    }
}

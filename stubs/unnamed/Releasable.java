// Stands in for Hilt's RetainedLifecycleImpl (hilt-android is not served): run() is
// dispatchOnCleared, telling each listener that the retained scope is cleared.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Releasable implements Runnable {
    public final List<Runnable> listeners = new ArrayList<>();

    @Override
    public void run() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}

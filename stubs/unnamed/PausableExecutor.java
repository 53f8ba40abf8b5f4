// Stand-in for the task counter TraceRunnable kinds 1 and 2 count on.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PausableExecutor {
    public static final AtomicInteger taskCount = new AtomicInteger();
}

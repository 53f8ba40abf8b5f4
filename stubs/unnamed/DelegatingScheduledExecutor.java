// Stand-in for Firebase's DelegatingScheduledExecutorService: t is the scheduler its work is timed on.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class DelegatingScheduledExecutor {
    public ScheduledExecutorService t;
}

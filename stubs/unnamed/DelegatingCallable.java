// Stand-in for Firebase's delegating scheduler's Callable wrapper: calls the task when the scheduler fires.
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final Callable task;

    public DelegatingCallable(DelegatingScheduledExecutor holder, Callable task, FutureCompleter completer, int kind) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        // Completer is ignored, whereas Firebase's wrapper sets it from the task's result or
        // exception.
        return task.call();
    }
}

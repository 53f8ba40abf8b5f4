// Stand-in for Firebase's delegating scheduler's Runnable wrapper: runs the task when the scheduler fires.
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final Runnable task;

    public DelegatingRunnable(DelegatingScheduledExecutor holder, Runnable task, FutureCompleter completer, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        // Completer is ignored, whereas Firebase's wrapper completes it once the task has run.
        task.run();
    }
}

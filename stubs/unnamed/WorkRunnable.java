package unnamed;

/**
 * Stand-in for WorkManager's merged runnable (not served on Maven Central); kind 2, the one callers
 * use, runs the wrapped runnable.
 */
public final class WorkRunnable implements Runnable {
    public final int kind;
    private final Runnable target;

    public WorkRunnable(int kind, Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.run();
    }
}

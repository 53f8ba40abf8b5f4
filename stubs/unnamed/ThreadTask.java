package unnamed;

/** Stand-in for a frame callback a transition is given: callback receives the work to run. */
public final class ThreadTask {
    public final Action callback;

    public ThreadTask(Action callback) {
        this.callback = callback;
    }
}

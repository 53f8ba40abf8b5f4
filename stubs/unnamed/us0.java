// Stand-in for Firebase's delegating scheduler's Runnable wrapper: runs the task when the scheduler fires.
package unnamed;

public final class us0 implements Runnable {
    public final Runnable task;

    public us0(ws0 holder, Runnable task, u5 completer, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}

// Stand-in for Firebase's delegating scheduler's Callable wrapper: calls the task when the scheduler fires.
package unnamed;

import java.util.concurrent.Callable;

public final class vs0 implements Callable {
    public final Callable task;

    public vs0(ws0 holder, Callable task, u5 completer, int kind) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return task.call();
    }
}

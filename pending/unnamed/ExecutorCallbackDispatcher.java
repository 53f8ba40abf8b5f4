/*
 * Posts work for a task onto an executor, with the constructor fixing a mode that decides when to
 * post and which ti1 code to wrap it in. The dm3 form (mode 0) posts every time with code 13, the
 * jc3 form (mode 1) posts with code 15 only when task.c() is false, and the yi2 form (mode 2)
 * posts with code 22 only when it is true.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackDispatcher implements w76 {
    public final Executor executor;
    public final int mode;
    public final Object listener;
    public final Object lock;

    public ExecutorCallbackDispatcher(Executor executor, yi2 listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorCallbackDispatcher(Executor executor, jc3 listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorCallbackDispatcher(Executor executor, dm3 listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void a(iv task) {
        switch (this.mode) {
            default: {
                if (!task.c()) return;
                // waits for any current holder of the lock before dispatching
                synchronized (this.lock) {}
                this.executor.execute(new ti1(22, this, task, false));
                return;
            }
            case 1: {
                if (task.c()) return;
                synchronized (this.lock) {}
                this.executor.execute(new ti1(15, this, task, false));
                return;
            }
            // Mode 0 leaves the switch and reaches the unconditional dispatch below.
            case 0: 
        }
        synchronized (this.lock) {}
        this.executor.execute(new ti1(13, this, task, false));
    }
}

/*
 * Runs a named worker thread that drains b06 tasks from a blocking queue once it holds a permit
 * from scheduler.C. Each task runs at a thread priority chosen from its t flag; when the queue is
 * empty the thread waits on its own lock for up to 30 seconds, which wakeUp can cut short, and
 * exits if the queue is still empty afterwards. shutdown, guarded by scheduler.B, releases the
 * permit, wakes waiters on B and clears whichever of scheduler.v or scheduler.w points at this
 * thread.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class QueueWorkerThread extends Thread {
    /**
     * Checked and set under scheduler.B so the permit release and field clearing happen at most
     * once, even though a normal exit calls shutdown twice, once before return and once in
     * finally.
     */
    public boolean stopped;
    public final Object lock;
    public final BlockingQueue queue;
    public final e06 scheduler;

    public QueueWorkerThread(e06 scheduler, String name, BlockingQueue queue) {
        super();
        this.scheduler = scheduler;
        this.stopped = false;
        CompositionLocalProvider.r(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    public final void wakeUp() {
        Object lock = this.lock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public final void shutdown() {
        e06 scheduler = this.scheduler;
        synchronized (scheduler.B) {
            if (!this.stopped) {
                scheduler.C.release();
                scheduler.B.notifyAll();
                if (this == scheduler.v) {
                    scheduler.v = null;
                } else if (this == scheduler.w) {
                    scheduler.w = null;
                } else {
                    qy5 logger = ((i06) scheduler.t).x;
                    i06.l(logger);
                    logger.y.b("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Keeps retrying until the permit is held; an interrupt is logged and the loop tries again
        // rather than giving up.
        while (!acquired) {
            try {
                this.scheduler.C.acquire();
                acquired = true;
            }
            catch (InterruptedException interrupted) {
                qy5 logger = ((i06) this.scheduler.t).x;
                i06.l(logger);
                logger.B.c(interrupted, String.valueOf(this.getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is remembered so tasks whose t flag is set run at that level
            // and all others at 10.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue queue = this.queue;
                b06 task = (b06) queue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(task.t ? threadPriority : 10);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    // Rechecks emptiness while holding the lock wakeUp uses, so a task added and
                    // followed by wakeUp before this block is seen here instead of being slept
                    // through.
                    if (queue.peek() == null) {
                        this.scheduler.getClass();
                        // Idle for up to 30 seconds waiting for new work
                        try {
                            this.lock.wait(30000L);
                        }
                        catch (InterruptedException interrupted) {
                            qy5 logger = ((i06) this.scheduler.t).x;
                            i06.l(logger);
                            logger.B.c(interrupted, String.valueOf(this.getName()).concat(" was interrupted"));
                        }
                    }
                }
                // The final empty check runs under scheduler.B, the lock shutdown also takes, so
                // deciding to exit and clearing the scheduler's reference happen as one step.
                synchronized (this.scheduler.B) {
                    if (this.queue.peek() == null) {
                        this.shutdown();
                        return;
                    }
                }
            }
        }
        finally {
            // Also runs if a task throws, so the permit is still released and the scheduler
            // reference cleared.
            this.shutdown();
        }
    }
}

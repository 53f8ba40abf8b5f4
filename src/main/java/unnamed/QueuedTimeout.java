/*
 * Keeps timeouts in one static singly linked queue guarded by LOCK. enter marks a node queued and
 * hands it to FlowBuilder.schedule; exit unlinks it if it is still queued, or reports whether it
 * already timed out. Each enter must be balanced by an exit before the next enter.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class QueuedTimeout extends TimerNode {
    public static QueuedTimeout head;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition CONDITION = LOCK.newCondition();
    /**
     * Both keep-alive constants express the same 60 seconds, in milliseconds and in nanoseconds.
     */
    public static final long KEEP_ALIVE_MILLIS = 60000L;
    public static final long KEEP_ALIVE_NANOS = 60000000000L;

    // 0 = idle, 1 = queued, 2 = timed out
    public int status;
    public QueuedTimeout next;
    public long timeoutAt;

    public final void enter() {
        long timeout = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With no timeout and no deadline the node is not queued and status stays 0, so the
        // matching exit returns false.
        if (timeout == 0L && !hasDeadline) {
            return;
        }
        ReentrantLock lock = QueuedTimeout.LOCK;
        lock.lock();
        try {
            if (status != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            status = 1;
            FlowBuilder.schedule(this, timeout, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Leaves the queue and reports whether this timeout has already fired.
     */
    public final boolean exit() {
        ReentrantLock lock = QueuedTimeout.LOCK;
        lock.lock();
        try {
            int oldStatus = this.status;
            this.status = 0;
            if (oldStatus == 1) {
                // The search starts at head and compares each node's next, so head itself is never
                // matched and only nodes after it can be unlinked.
                QueuedTimeout node = QueuedTimeout.head;
                while (true) {
                    if (node == null) {
                        throw new IllegalStateException("node was not found in the queue");
                    }
                    QueuedTimeout nextNode = node.next;
                    if (nextNode == this) {
                        node.next = this.next;
                        this.next = null;
                        return false;
                    }
                    node = nextNode;
                }
            }
            // Status 2 means the timeout fired before exit; a node that was never queued returns
            // false.
            return oldStatus == 2;
        } finally {
            lock.unlock();
        }
    }

    public void timedOut() {
    }
}

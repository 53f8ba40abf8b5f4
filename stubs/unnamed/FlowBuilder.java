// Stand-in for okio's AsyncTimeout scheduling under the name QueuedTimeout calls (its other roles,
// composables and layout requests, are not written here): schedule puts a node in the queue headed
// by QueuedTimeout.head, ordered by when it times out; a watchdog thread times nodes out in order
// and stops after a minute with an empty queue.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    /** Called with QueuedTimeout.LOCK held. */
    public static void schedule(QueuedTimeout node, long timeoutNanos, boolean hasDeadline) {
        if (QueuedTimeout.head == null) {
            QueuedTimeout.head = new QueuedTimeout();
            Thread watchdog = new Thread(FlowBuilder::watch, "Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }
        long remaining = node.timeoutAt - now;
        QueuedTimeout prev = QueuedTimeout.head;
        while (prev.next != null && remaining >= prev.next.timeoutAt - now) {
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        if (prev == QueuedTimeout.head) {
            QueuedTimeout.CONDITION.signal();
        }
    }

    private static void watch() {
        while (true) {
            QueuedTimeout timedOut;
            QueuedTimeout.LOCK.lock();
            try {
                timedOut = awaitTimeout();
                if (timedOut == QueuedTimeout.head) {
                    QueuedTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                QueuedTimeout.LOCK.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }

    /** The node that timed out, null when none did yet, or the head once idle for a minute. */
    private static QueuedTimeout awaitTimeout() throws InterruptedException {
        QueuedTimeout head = QueuedTimeout.head;
        QueuedTimeout node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            QueuedTimeout.CONDITION.await(QueuedTimeout.KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
            return head.next == null && System.nanoTime() - start >= QueuedTimeout.KEEP_ALIVE_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0L) {
            QueuedTimeout.CONDITION.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        node.status = 2;
        return node;
    }
}

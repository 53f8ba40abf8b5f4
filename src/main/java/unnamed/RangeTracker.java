/*
 * Holds a timestamp and a flag for each of count slots, sized once at construction, together with
 * two reentrant locks and volatile closed and done markers.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class RangeTracker {
    public volatile boolean closed;
    public volatile boolean done;
    public final long[] timestamps;
    public final boolean[] flags;
    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock writeLock = new ReentrantLock();

    public RangeTracker(int count) {
        this.timestamps = new long[count];
        this.flags = new boolean[count];
    }
}

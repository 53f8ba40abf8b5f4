/*
 * Keeps one EventLoop per thread. current returns the calling thread's stored loop, or creates a
 * BlockingEventLoop bound to that thread, stores it and returns it, so later calls on that thread
 * get the same loop.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal holder = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal = holder;
        EventLoop loop = (EventLoop) threadLocal.get();
        if (loop != null) {
            return loop;
        }
        BlockingEventLoop created = new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(created);
        return created;
    }
}

/*
 * Holds a task and its delay until a(...) supplies a FutureCompleter. a(...) then wraps the task
 * with the holder and that completer and schedules it on holder.t after the stored delay and unit.
 * Kind 0 treats the task as a Runnable; any other kind treats it as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledFutureResolver {
    public final int kind;
    public final long delay;
    public final Object task;
    public final DelegatingScheduledExecutor holder;
    public final TimeUnit unit;

    /**
     * The constructor does not check task against kind. A task of the wrong type surfaces later,
     * as a ClassCastException inside a(...).
     */
    public ScheduledTaskFactory(DelegatingScheduledExecutor holder, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture a(FutureCompleter heartBeatStore) {
        int i = this.kind;
        TimeUnit timeUnit = this.unit;
        long delay = this.delay;
        Object task = this.task;
        DelegatingScheduledExecutor holder = this.holder;
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) task;
                // DelegatingRunnable gets 1 and DelegatingCallable gets 0 as the last argument; keep each value paired with its
                // wrapper.
                return holder.t.schedule(new DelegatingRunnable(holder, runnable, heartBeatStore, 1), delay, timeUnit);
            default:
                Callable callable = (Callable) task;
                return holder.t.schedule(new DelegatingCallable(holder, callable, heartBeatStore, 0), delay, timeUnit);
        }
    }
}

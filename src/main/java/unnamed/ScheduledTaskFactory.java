package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules on holder.t after delay in unit. kind 0 expects task to be a Runnable and any other
 * kind a Callable; a mismatch throws ClassCastException.
 */
public final class ScheduledTaskFactory implements xs0 {
    public final int kind;
    public final long delay;
    public final Object task;
    public final ws0 holder;
    public final TimeUnit unit;

    public ScheduledTaskFactory(ws0 holder, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture a(u5 heartBeatStore) {
        int i = this.kind;
        TimeUnit timeUnit = this.unit;
        long delay = this.delay;
        Object task = this.task;
        ws0 holder = this.holder;
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) task;
                // us0 gets 1 and vs0 gets 0 as the last argument; keep each value paired with its
                // wrapper.
                return holder.t.schedule(new us0(holder, runnable, heartBeatStore, 1), delay, timeUnit);
            default:
                Callable callable = (Callable) task;
                return holder.t.schedule(new vs0(holder, callable, heartBeatStore, 0), delay, timeUnit);
        }
    }
}

// okio's Timeout under the name QueuedTimeout extends, with its timeout and deadline flag kept in
// the fields QueuedTimeout reads (okio keeps them private).
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public class TimerNode extends Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        timeoutNanos = timeoutNanos();
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        hasDeadline = true;
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        timeoutNanos = 0L;
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        hasDeadline = false;
        return this;
    }
}

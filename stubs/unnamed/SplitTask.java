package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Ktor's channel split coroutine (one source feeding two channels). */
public final class SplitTask implements Function2<Object, Object, Object> {
    public final BufferedSource source;
    public final Signal first;
    public final Signal second;

    public SplitTask(BufferedSource source, Signal first, Signal second, Object continuation, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Moves no data; Ktor's split copies source into both channels.
        return Unit.INSTANCE;
    }
}

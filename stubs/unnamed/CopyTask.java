package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Ktor's channel copy coroutine (source into sink, onItem told of each chunk). */
public final class CopyTask implements Function2<Object, Object, Object> {
    public final BufferedSource source;
    public final BufferedSink sink;
    public final Signal onItem;

    public CopyTask(BufferedSource source, BufferedSink sink, Signal onItem, Object continuation) {
        this.source = source;
        this.sink = sink;
        this.onItem = onItem;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Copies nothing, unlike Ktor's copy, which moves source into sink.
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a compiled suspend lambda that collects events into effect (kind 3), launched as a
 * coroutine's block; completion is the compiled lambda's continuation, not kept.
 */
public final class Collector implements Function2<Object, Continuation, Object> {
    public final EventStream events;
    public final Effect effect;
    public final int kind;

    public Collector(EventStream events, Effect effect, Continuation completion, int kind) {
        this.events = events;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return events.collect(effect, continuation);
    }
}

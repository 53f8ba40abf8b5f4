package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the coroutine a transition (Engine) launches to run its animations; the stand-in
 * renderer does not animate, so it ends at once.
 */
public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final Engine engine;
    public final Continuation completion;

    public CoroutineBlock(Engine engine, Continuation completion) {
        this.engine = engine;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

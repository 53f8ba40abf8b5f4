/*
 * Serves as the continuation frame for a suspend call driven by SuspendContext.execute. On resume
 * it stores the delivered value in result, flags label, and calls execute again with itself so
 * that call can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {

    public Object result;
    public final SuspendContext owner;

    public int label;

    public SuspendContinuation6(SuspendContext suspendContext, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendContext;
    }

    public final Object runSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return runSuspend(obj);
    }
}

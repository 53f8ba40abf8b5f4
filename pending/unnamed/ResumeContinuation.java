/*
 * Continuation for a suspending call on SuspendContext. It keeps the resumed result and the label,
 * and on resume calls the owner's execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendContext owner;

    public ResumeContinuation(SuspendContext suspendContext, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}

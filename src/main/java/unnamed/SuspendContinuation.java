/*
 * Continuation that keeps a suspended call's saved values in its fields. On resume it stores the
 * result, sets the top bit of resultState and calls owner.resume with itself, so the owner can
 * continue from the saved values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public int resultState;
    public FlowState savedFlow;
    public Object savedState;
    public Object savedValue;
    public Object result;

    public SuspendContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE has only the top bit set, so the OR leaves the lower bits of
        // resultState unchanged.
        resultState |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}

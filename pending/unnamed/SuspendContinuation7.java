/*
 * Continuation for a suspending call on Suspendable. It stores the resumed result and the label,
 * and on resume calls the owner's execute again with itself as the continuation, passing null for
 * the other argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public boolean hasPending;
    public SharedState stateHolder;
    public Object result;
    public int label;
    public final Suspendable owner;

    public SuspendContinuation7(Suspendable suspendable, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that this call is a resume, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

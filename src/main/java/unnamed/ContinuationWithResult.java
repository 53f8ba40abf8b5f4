/*
 * Serves as the continuation frame for SuspendingCall.call. On resume it saves the delivered
 * value, sets the sign bit of label and calls call again, passing null and itself, so the call
 * continues from the state kept in this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithResult extends ContinuationImpl {

    public Object result;
    public final SuspendingCall owner;

    public int label;

    public ContinuationWithResult(SuspendingCall owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}

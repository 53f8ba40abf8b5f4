/*
 * Continuation that resumes a suspended SharedFlowImpl.collect call by calling it again with a
 * null collector argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SharedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowImpl delegate;

    public SharedFlowContinuation(SharedFlowImpl delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label on each resume, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}

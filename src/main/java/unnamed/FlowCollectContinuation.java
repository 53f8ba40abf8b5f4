/*
 * Continuation that resumes a suspended FavoriteQuery.collect call by re-entering it with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteQuery flow;

    public FlowCollectContinuation(FavoriteQuery flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label flags a resumption while keeping the state number in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}

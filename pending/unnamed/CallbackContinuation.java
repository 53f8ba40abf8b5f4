/*
 * Continuation for a suspending call into an Interceptor: when resumed, it stores the incoming
 * result, sets the sign bit of resultFlags and calls the worker's intercept again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final Interceptor worker;

    public CallbackContinuation(Interceptor worker, BaseContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.worker.intercept(null, this);
        // A suspension marker is passed back unchanged, and any other outcome is boxed in a
        // ResultWrapper.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}

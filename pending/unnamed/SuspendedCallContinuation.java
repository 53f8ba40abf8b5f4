/*
 * Continuation for a suspending SuspendingWorker.run call, carrying two saved-reference slots for
 * the worker. Resuming stores the result, sets the sign bit of resultFlags and calls run again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public StateRef savedState;
    public ValueRef savedValue;
    public Object result;
    public int resultFlags;
    public final SuspendingWorker worker;

    public SuspendedCallContinuation(SuspendingWorker worker, BaseContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.worker.run(this);
        // A suspension marker is returned unchanged, and any other outcome is wrapped in a
        // ResultWrapper.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}

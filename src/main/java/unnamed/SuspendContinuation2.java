/*
 * Continuation frame for SuspendingWork.execute: it stores the value it is resumed with and passes
 * itself back to execute on each resume. The owner, result and state slots are not touched in this
 * class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    /**
     * Fixed at construction and the target of every resume, unlike owner, which can be reassigned.
     */
    public final SuspendingWork resumer;
    public SuspendingWork owner;
    public int suspendFlags;
    public ResultEntry result;
    public Object state;
    public Object input;

    public SuspendContinuation2(SuspendingWork resumer, ContinuationImpl completion) {
        super(completion);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the continuation as resumed before re-entering the suspending call
        this.suspendFlags |= 0x80000000;
        return this.resumer.execute(this);
    }
}

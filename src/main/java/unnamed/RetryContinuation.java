/*
 * Continuation frame for RetryingLoader.load: it stores the value it is resumed with, along with a
 * result slot, and each resume calls load again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final RetryingLoader owner;
    public AutoCompleteWrapper result;
    public Object input;
    /**
     * Only the top bit is set here, on each resume; the other bits are left as they are.
     */
    public int flags;

    public RetryContinuation(RetryingLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // mark the continuation as resumed before re-entering the suspending call
        this.flags |= 0x80000000;
        return this.owner.load(this);
    }
}

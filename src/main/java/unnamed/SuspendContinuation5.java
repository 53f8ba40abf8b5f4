/*
 * Continuation that re-enters ResumableTask.execute when resumed. It stores the result in L$1,
 * sets the top bit of label, and passes itself back to execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object L$1;
    public final ResumableTask this$0;
    public int label;

    public SuspendContinuation5(ResumableTask owner, BaseContinuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override  // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.L$1 = result;
        this.label |= 0x80000000;
        return this.this$0.execute(this);
    }
}

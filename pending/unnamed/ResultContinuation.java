/*
 * Continuation for its owner's suspend machine that carries a saved state, the last result and a
 * label. On resume it stores the result, sets the top bit of label and re-enters owner.execute
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public StateHolder savedState;
    public Object result;
    public int label;
    public final SuspendMachine owner;

    public ResultContinuation(final SuspendMachine owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

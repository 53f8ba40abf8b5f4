/*
 * Continuation frame for ValueOwner.run. Resuming saves the result, sets label's sign bit and
 * calls run again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendValueState extends ContinuationImpl {
    public Object value;
    public final ValueOwner owner;
    public int label;
    public SuspendValueState(ValueOwner outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = outer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

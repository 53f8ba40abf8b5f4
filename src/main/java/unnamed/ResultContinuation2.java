/*
 * The continuation frame for owner.g. It keeps the resumed value, a label and a pending counter,
 * and on resumption calls owner.g again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public final au3 owner;
    public int pending;
    public Object result;
    public int label;

    public ResultContinuation2(au3 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.g(0, this);
    }
}

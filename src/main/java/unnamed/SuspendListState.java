/*
 * Continuation frame for ListOwner.fetch. On resume it stores the result, sets the sign bit of
 * label, and calls fetch again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendListState extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public final ListOwner owner;
    public int label;
    public SuspendListState(ListOwner outer, ContinuationImpl completion) {
        super(completion);
        this.owner = outer;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}

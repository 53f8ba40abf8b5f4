/*
 * Suspension state for a collect call on the owner flow: invokeSuspend stores the resumed value,
 * sets label's sign bit to mark a resume, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ContinuationAdapter extends ContinuationImpl {
    public Object value;
    public int label;
    public final Flow owner;

    public ContinuationAdapter(Flow owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object coldFlow = this.owner.collect(null, this);
        return coldFlow;
    }
}

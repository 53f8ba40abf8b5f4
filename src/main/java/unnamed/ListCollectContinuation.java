/*
 * Suspension state for a collect call on a source flow; the field named label holds the flow, and
 * the int field named owner carries the flags. invokeSuspend stores the resumed value, sets
 * owner's sign bit to mark a resume, and re-enters collect.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

public final class ListCollectContinuation extends ContinuationImpl {
    public ArrayList list;
    public final Flow label;
    public int owner;
    public Object value;

    public ListCollectContinuation(Flow source, BaseContinuation continuation) {
        super(continuation);
        this.label = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.owner |= Integer.MIN_VALUE;
        Object coldFlow = this.label.collect(null, this);
        return coldFlow;
    }
}

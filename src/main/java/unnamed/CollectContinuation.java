/*
 * Suspension state for one call of the source animator's animate. invokeSuspend stores the resumed
 * value, sets label's sign bit so that animate treats the call as a resume, and re-enters animate
 * with this continuation; the other fields keep locals across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Action function;
    public ValueProvider2 callback;
    public float savedFloat;
    public Object result;
    public final Animator source;

    public CollectContinuation(Animator animator, BaseContinuation continuation) {
        super(continuation);
        this.source = animator;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        this.label |= Integer.MIN_VALUE;
        Object object = this.source.animate(null, null, this);
        return object;
    }
}

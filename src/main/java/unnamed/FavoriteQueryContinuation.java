/*
 * Holds the resume state of a FavoriteQuery suspend call. result keeps the value it resumes with,
 * label tracks its state-machine position, and invokeSuspend re-enters the function with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteQuery function;

    public FavoriteQueryContinuation(FavoriteQuery function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke((Object) null, this);
    }
}

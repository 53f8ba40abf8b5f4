/*
 * A base for continuations the app builds itself, tied to kotlin's ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The completion type the generated continuations take: kotlin's ContinuationImpl.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    /**
     * ContinuationImpl resumes completion when this continuation finishes.
     */
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}

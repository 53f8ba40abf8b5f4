/*
 * Adds nothing to SuspendLambda and passes arity and continuation straight through, so subclasses
 * still implement create and invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Another name the merged coroutine classes give SuspendLambda (create and invokeSuspend). */
public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

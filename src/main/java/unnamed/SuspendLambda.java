/*
 * Maps the abstract q and s hooks of SuspendLambdaBase onto the create and invokeSuspend names
 * that subclasses implement, and each hook forwards its arguments unchanged. Both forwarding
 * methods are final, so subclasses can override only the named pair.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The name the merged coroutine classes give SuspendLambdaBase, the base of the app's compiled suspend lambdas:
 * create makes the instance that runs for one completion, invokeSuspend is the body.
 */
public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation create(Continuation continuation, Object obj);

    public abstract Object invokeSuspend(Object resumeResult);

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public final Object s(Object result) {
        return invokeSuspend(result);
    }
}

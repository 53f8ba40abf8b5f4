/*
 * A continuation that keeps an HTTP response, a call and label counters across suspension of
 * HttpCall.run. On resume, it stores the result, sets the sign bit of stateBits, and re-enters run
 * with itself as the only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public io.ktor.client.statement.HttpResponse collector;
    public io.ktor.client.call.HttpClientCall cursor;
    public Object result;
    public int labelIndex;
    public int stateBits;
    public int labelCount;
    public final HttpCall owner;

    public StateMachineContinuation(HttpCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits unchanged, so the saved label counters
        // survive.
        stateBits |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}

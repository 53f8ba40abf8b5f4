/*
 * A continuation that keeps ChunkProcessor.process's working values across suspension. On resume,
 * it stores the result, sets the sign bit of stateBits, and calls process again with null
 * arguments and itself, so process must take everything from the fields saved here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateContinuation extends ContinuationImpl {
    public final ChunkProcessor target;
    public ChunkProcessor owner;
    public Session session;
    public ChunkRef stateA;
    public ChunkRef stateB;
    public ChunkRef stateC;
    public Object savedA;
    public Object savedB;
    public ChunkRef stateLast;
    public Object result;
    public int stateBits;

    public CoroutineStateContinuation(ChunkProcessor target, BaseContinuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return target.process(null, null, null, null, this);
    }
}

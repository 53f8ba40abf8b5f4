/*
 * Holds the suspended state of an it2.s call. A write channel, a read channel, a failure and two
 * long values survive suspension in its fields. Each resumption stores the value in result and
 * calls it2.s again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
    public io.ktor.utils.io.ByteWriteChannel session;
    public Object result;
    public int label;
    public io.ktor.utils.io.ByteReadChannel controller;
    public Throwable failure;
    public long startTime;
    public long deadline;

    public ContinuationStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this call as a resumption.
        label |= Integer.MIN_VALUE;
        return it2.s(null, null, 0L, this);
    }
}

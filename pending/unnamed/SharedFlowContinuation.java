package unnamed;

/**
 * Continuation that resumes a collect call on a SharedFlowImpl.
 */
public final class SharedFlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SharedFlowImpl delegate;

    public SharedFlowContinuation(SharedFlowImpl delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters collect with this continuation.
        this.label |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}

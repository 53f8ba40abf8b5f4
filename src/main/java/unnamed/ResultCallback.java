/*
 * A listener that completes a CancellableContinuationAdapter from a task result. Kind 0 resumes it
 * with the value itself. Any other kind treats the value as a Throwable and resumes it with a
 * failure.
 */
package unnamed;

public final class ResultCallback implements TaskResultListener {
    public final int kind;
    public final CancellableContinuationAdapter continuation;

    public ResultCallback(CancellableContinuationAdapter continuation, int i) {
        this.kind = i;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        CancellableContinuationAdapter target = this.continuation;
        switch (i) {
            case 0:
                // When z() is true on the target, the result is dropped instead of delivered.
                if (target.z()) return;
                target.i(obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                if (target.z()) return;
                target.i(kotlin.ResultKt.createFailure(th));
                return;
        }
    }
}

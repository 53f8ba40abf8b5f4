// kotlinx.coroutines' CancellableContinuationImpl under the short name and member names the
// recovered callers use: u initCancellability, t getResult, z isCompleted, i resumeWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuationAdapter extends CancellableContinuationImpl<Object> {
    public CancellableContinuationAdapter(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void u() {
        initCancellability();
    }

    public Object t() {
        return getResult();
    }

    public boolean z() {
        return isCompleted();
    }

    public void i(Object result) {
        resumeWith(result);
    }
}

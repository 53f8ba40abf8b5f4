// Stands in for androidx.lifecycle.ViewModel (lifecycle is not served): release() is onCleared,
// cleanup holds the closeables closed when the view model is cleared.
package unnamed;

public abstract class CleanupBase {
    public final CloseableBag cleanup = new CloseableBag();

    protected void release() {
    }

    public final void clear() {
        cleanup.clear();
        release();
    }
}

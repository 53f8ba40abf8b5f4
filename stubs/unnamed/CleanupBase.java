// Stands in for androidx.lifecycle.ViewModel (lifecycle is not served): release() is onCleared.
package unnamed;

public abstract class CleanupBase {
    protected void release() {
    }
}

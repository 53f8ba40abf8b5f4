/*
 * Abstract contract for three lookups against an InputMethodManager: a target object, a view and
 * an active flag, each supplied by subclasses.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class ImeServedViewProbe {
    public abstract Object getTarget(final InputMethodManager manager);

    public abstract View getView(final InputMethodManager manager);

    public abstract boolean isActive(final InputMethodManager manager);
}

package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Input method helper that cannot probe IME-served views.
 *
 * <p>This is a null object implementation: {@link #isActive(InputMethodManager)} always returns
 * {@code false}, and {@link #getTarget(InputMethodManager)} and {@link #getView(InputMethodManager)}
 * always return {@code null}.</p>
 */
public final class NullInputMethodHelper extends ImeServedViewProbe {
    /**
     * Shared instance. The class holds no state, so one instance can serve every caller.
     */
    public static final NullInputMethodHelper INSTANCE = new NullInputMethodHelper();

    @Override
    public final boolean isActive(InputMethodManager imm) {
        return false;
    }

    @Override
    public final Object getTarget(InputMethodManager imm) {
        return null;
    }

    @Override
    public final View getView(InputMethodManager imm) {
        return null;
    }
}

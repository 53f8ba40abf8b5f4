/*
 * The constructor casts onExit to Function0, so the callback passed must also be one, as
 * FocusAction is, or construction throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

/** The search field's key handler: Back leaves the screen through onExit. */
public final class FocusListener implements Action {
    private final kotlin.jvm.functions.Function0 onExit;

    public FocusListener(int kind, Callback0 onExit) {
        this.onExit = (kotlin.jvm.functions.Function0) onExit;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = ((KeyEventWrapper) value).event;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            // Other keys return false and pass on.
            return false;
        }
        // Back's down and up are both consumed, and exit runs only on the up, once per press.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            onExit.invoke();
        }
        return true;
    }
}

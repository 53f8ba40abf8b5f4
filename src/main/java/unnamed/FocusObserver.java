/*
 * Acts on the key-down, so focus moves as soon as Up is pressed; the up of the same press is
 * consumed too.
 */
package unnamed;

import android.view.KeyEvent;

/** The tab row's key handler: Up goes back to the search field. */
public final class FocusObserver implements Action {
    private final FocusHandle searchFocus;

    public FocusObserver(int kind, FocusHandle searchFocus) {
        this.searchFocus = searchFocus;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = ((KeyEventWrapper) value).event;
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) {
            // Any other key returns false, so the row's own navigation still runs.
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            searchFocus.request();
        }
        return true;
    }
}

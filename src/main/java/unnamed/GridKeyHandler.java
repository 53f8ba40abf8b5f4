package unnamed;

import android.view.KeyEvent;

/**
 * The paged grid's key handler (TypefaceCompatBase.renderSection): up from the grid's first row
 * leaves the grid, focus going to the requester given and onLeave told; other keys go on.
 */
public final class GridKeyHandler implements Action {
    public final ValueProvider2 onLeave;
    public final FocusRequester leaveTo;
    public final ConfigSource page;
    public final ConfigSource focused;

    public GridKeyHandler(ValueProvider2 onLeave, FocusRequester leaveTo, ConfigSource page, ConfigSource focused, int kind) {
        this.onLeave = onLeave;
        this.leaveTo = leaveTo;
        this.page = page;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).event;
        if (BitmapUtils.actionOf(keyEvent) != 2 || keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP || page.getIntValue() != 0) {
            return Boolean.FALSE;
        }
        leaveTo.requestFocus();
        if (onLeave != null) {
            onLeave.invoke();
        }
        return Boolean.TRUE;
    }
}

/*
 * Returns TRUE to consume a key and FALSE to let it pass on. Only events whose action
 * BitmapUtils.actionOf reports as 2 are considered.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The paged grid's key handler (TypefaceCompatBase.renderSection, ComposeLazySection): Back tells
 * onBack; up from the grid's first row gives focus to the requester given. Other keys go on.
 */
public final class GridKeyHandler implements Action {
    public final ValueProvider2 onBack;
    public final FocusRequester focusRequester;
    public final ConfigSource page;
    public final ConfigSource focused;

    public GridKeyHandler(ValueProvider2 onBack, FocusRequester focusRequester, ConfigSource page, ConfigSource focused, int kind) {
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.page = page;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).event;
        if (BitmapUtils.actionOf(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        // With no onBack, Back is not consumed and passes on.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && onBack != null) {
            onBack.invoke();
            return Boolean.TRUE;
        }
        // page is the row that GridContent stores on focus. On row 0, Up moves focus out to the
        // requester; on any other row it returns FALSE and passes on.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && page.getIntValue() == 0) {
            focusRequester.requestFocus();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

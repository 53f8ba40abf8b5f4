package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose UI's KeyEvent: the platform key event handed to onKeyEvent handlers.
 */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}

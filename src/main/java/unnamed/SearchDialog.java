/*
 * Emits one clickable node inside its own replaceable group, with a key handler that takes Back. A
 * click calls onAction with null, so the caller receives no value with it.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

/** The search screen's dialog: a focusable node; the centre key chooses it (onAction), Back dismisses it. */
public final class SearchDialog {
    private SearchDialog() {
    }

    public static void show(Action onAction, Callback0 onDismiss, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1306);
        // A null modifier falls back to Modifier.Companion.INSTANCE.
        Modifier m = FocusModifiers.onKeyEvent(modifier == null ? Modifier.Companion.INSTANCE : modifier, wrapped -> {
            KeyEvent event = ((KeyEventWrapper) wrapped).event;
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Back returns true on both key down and key up, but only key up dismisses, so one
            // press calls onDismiss once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                ((Function0) onDismiss).invoke();
            }
            return true;
        });
        LayoutNode.emit("dialog", FocusModifiers.clickable(m, () -> onAction.invoke(null)), composer);
        composer.end(false);
    }
}

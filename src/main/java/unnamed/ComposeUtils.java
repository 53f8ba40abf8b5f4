/*
 * Builds the search field as a focusable text node whose key handler edits the query, and draws a
 * painter as an image through IconLabel. The field keeps no text of its own. Each key press calls
 * onQueryChange with a new string built from the query passed in, so the caller must pass the
 * updated query back on the next composition for typing to build up.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search field, and Compose foundation's Image of a painter (textLine) as the channel logo draws
 * it.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * A focusable node showing the query, or the hint while the query is empty. Typed characters
     * and Delete change the query through onQueryChange; the centre key or Enter submits.
     */
    public static void searchField(Modifier modifier, String query, String hint, boolean loading, boolean keyboardVisible,
                                   FocusHandle focus, Callback0 onQueryChange, Callback0 onSubmit, Composer composer, int changed) {
        // Must stay paired with composer.end below, so the group is closed on every composition.
        composer.startReplaceGroup(-1307);
        Modifier m = FocusModifiers.focusRequester(modifier == null ? Modifier.Companion.INSTANCE : modifier, focus);
        m = FocusModifiers.onKeyEvent(m, wrapped -> {
            KeyEvent event = ((KeyEventWrapper) wrapped).event;
            int code = event.getKeyCode();
            // Centre and Enter are consumed on both key down and key up but submit only on up, so
            // one press submits once.
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    ((Function0) onSubmit).invoke();
                }
                return true;
            }
            if (code == KeyEvent.KEYCODE_DEL) {
                // Delete drops the last char on key down. With an empty query it is still
                // consumed, and nothing changes.
                if (event.getAction() == KeyEvent.ACTION_DOWN && !query.isEmpty()) {
                    ((Function1) onQueryChange).invoke(query.substring(0, query.length() - 1));
                }
                return true;
            }
            int ch = event.getUnicodeChar();
            // Keys with no character, such as the D-pad arrows, return false so they pass on and
            // can still move focus.
            if (ch == 0 || Character.isISOControl(ch)) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ((Function1) onQueryChange).invoke(query + (char) ch);
            }
            return true;
        });
        String text = query.isEmpty() && hint != null ? hint : query;
        LayoutNode.emit(loading ? text + " …" : text, FocusModifiers.focusable(m, true), composer);
        composer.end(false);
    }

    public static void textLine(Painter painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
                                float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        IconLabel.render(painter, contentDescription, modifier, 0L, composer, 0);
    }
}

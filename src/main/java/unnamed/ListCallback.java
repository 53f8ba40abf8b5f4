/*
 * Draws one picker row per call. It looks up the item and the focus requester at the index the
 * list passes, chains focus, key and click modifiers, and renders the item's text. items and
 * focusRequesters are indexed in parallel, so both must be at least as long as any index the list
 * asks for.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A list picker's item (the item content of FlowFunction kind 10): the item's text, focused through
 * its FocusRequester; the centre key picks it (onSelect), Back cancels (onCancel).
 */
public final class ListCallback implements Function4 {
    public final List items;
    public final List focusRequesters;
    public final Action onSelect;
    public final Action onCancel;

    public ListCallback(List items, List focusRequesters, Action onSelect, Action onCancel) {
        this.items = items;
        this.focusRequesters = focusRequesters;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        Object item = items.get(i);
        // Attaching the index's own requester lets the picker move focus to this row from outside.
        Modifier modifier = FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, (FocusRequester) focusRequesters.get(i));
        modifier = FocusModifiers.onKeyEvent(modifier, wrapped -> {
            KeyEvent event = ((KeyEventWrapper) wrapped).event;
            // Any key other than Back returns false and is left to other handlers, so the centre
            // key reaches the click below.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Back is consumed on both press and release, but onCancel runs only on release, so
            // one press cancels once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onCancel.invoke(item);
            }
            return true;
        });
        // The click passes the item captured for this index, not the index itself.
        modifier = FocusModifiers.clickable(modifier, () -> onSelect.invoke(item));
        // String.valueOf renders a null item as the text "null".
        TextLabel.render(String.valueOf(item), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

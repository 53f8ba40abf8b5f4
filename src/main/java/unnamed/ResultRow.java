/*
 * Draws a row of items inside one replace group, one inner group for each item. Each item reuses
 * or creates its FocusHandle in focusMap and chains focus, key and click modifiers onto it, then
 * the item's label is emitted. focusMap belongs to the caller, so the handles outlive
 * recomposition, and the caller can move focus to an item through them. Items act as map keys, so
 * they need stable equals and hashCode.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One row of search results: each item a focusable, clickable node with its text. An item's focus
 * requester is kept in focusMap under the item; a focused item goes to onSelect, a clicked one to
 * onClick, and Up runs onUp when given.
 */
final class ResultRow {
    private ResultRow() {
    }

    static void render(int key, Modifier modifier, List items, ListState listState, Map focusMap, Callback0 onUp, Action onSelect,
                       Action onClick, Function1<Object, String> label, Composer composer) {
        // This start must pair with the end at the bottom. key keeps this row's slots apart from
        // those of its sibling rows.
        composer.startReplaceGroup(key);
        LayoutNode.layout(modifier == null ? Modifier.Companion.INSTANCE : modifier, (c, ignored) -> {
            Composer inner = (Composer) c;
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                // Every item group uses the key -1, so items are matched by position rather than
                // by identity.
                inner.startReplaceGroup(-1);
                // A handle is created only the first time an item is seen. Equal items share one
                // handle.
                FocusHandle handle = (FocusHandle) focusMap.computeIfAbsent(item, k -> new FocusHandle());
                Modifier itemModifier = FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, handle);
                itemModifier = FocusModifiers.onFocusChanged(itemModifier, state -> {
                    if (((FocusState) state).isFocused) {
                        onSelect.invoke(item);
                    }
                    return Unit.INSTANCE;
                });
                // When onUp is null, no key handler is attached, and Up moves focus as usual.
                if (onUp != null) {
                    itemModifier = FocusModifiers.onKeyEvent(itemModifier, wrapped -> {
                        KeyEvent event = ((KeyEventWrapper) wrapped).event;
                        // Other keys return false, so they keep propagating to other handlers.
                        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) {
                            return false;
                        }
                        // Up is consumed on both the key-down and the key-up, but onUp runs only
                        // on the key-down, so it runs once for each press.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            ((Function0) onUp).invoke();
                        }
                        return true;
                    });
                }
                itemModifier = FocusModifiers.clickable(itemModifier, () -> onClick.invoke(item));
                LayoutNode.emit(label.invoke(item), itemModifier, inner);
                inner.end(false);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }
}

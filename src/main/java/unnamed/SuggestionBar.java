/*
 * Emits one focusable, clickable text node per suggestion inside a single layout, and each node's
 * focus and click call the given actions with that suggestion as the argument. When the list is
 * null or empty, only the enclosing replace group is emitted.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The suggestions under the search field (recent queries, or titles from the current results):
 * each a focusable, clickable node. A focused one goes to onFocused, a clicked one to onSelected.
 */
public final class SuggestionBar {
    private SuggestionBar() {
    }

    public static void render(Modifier modifier, boolean keyboardShown, String query, List suggestions, Action onSelected, Action onFocused,
                              Callback0 onShowKeyboard, Callback0 onHideKeyboard, Composer composer, int changed) {
        // The outer replace group opens before the emptiness check and closes after it, so start
        // and end stay balanced whichever branch runs.
        composer.startReplaceGroup(-1305);
        if (suggestions != null && !suggestions.isEmpty()) {
            // A null modifier falls back to the empty Modifier companion.
            LayoutNode.layout(modifier == null ? Modifier.Companion.INSTANCE : modifier, (c, ignored) -> {
                Composer inner = (Composer) c;
                for (Object suggestion : suggestions) {
                    // Each suggestion gets its own replace group, opened and closed in the same
                    // loop pass, which keeps each node's composition state separate.
                    inner.startReplaceGroup(-1);
                    Modifier m = FocusModifiers.onFocusChanged(Modifier.Companion.INSTANCE, state -> {
                        // Only gaining focus calls onFocused, and losing focus does nothing.
                        if (((FocusState) state).isFocused) {
                            onFocused.invoke(suggestion);
                        }
                        return Unit.INSTANCE;
                    });
                    LayoutNode.emit((String) suggestion, FocusModifiers.clickable(m, () -> onSelected.invoke(suggestion)), inner);
                    inner.end(false);
                }
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }
}

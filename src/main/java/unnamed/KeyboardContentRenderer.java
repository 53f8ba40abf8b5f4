package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of KeyboardKt.KeyboardContent: composes the key grid again with the caller's
 * arguments.
 */
public final class KeyboardContentRenderer implements Function2 {
    private final int layoutType;
    private final String text;
    private final sh1 onTextChanged;
    private final sh1 onLayoutKey;
    private final qh1 onClose;
    private final FocusRequester up;
    private final sh1 onKeyFocused;
    private final int changed;

    public KeyboardContentRenderer(int layoutType, String text, sh1 onTextChanged, sh1 onLayoutKey, qh1 onClose, FocusRequester up, sh1 onKeyFocused, int changed) {
        this.layoutType = layoutType;
        this.text = text;
        this.onTextChanged = onTextChanged;
        this.onLayoutKey = onLayoutKey;
        this.onClose = onClose;
        this.up = up;
        this.onKeyFocused = onKeyFocused;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        KeyboardKt.KeyboardContent(layoutType, text, onTextChanged, onLayoutKey, onClose, up, onKeyFocused, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

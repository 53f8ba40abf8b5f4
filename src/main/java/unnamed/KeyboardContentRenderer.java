/*
 * Reruns KeyboardKt.KeyboardContent with the layout type, text, callbacks and up focus requester
 * captured when the grid was first composed. Because the fields are final, a rerun always draws
 * the grid for the same text and layout as the call that built this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of KeyboardKt.KeyboardContent: composes the key grid again with the caller's
 * arguments.
 */
public final class KeyboardContentRenderer implements Function2 {
    private final int layoutType;
    private final String text;
    private final CompiledLambda1 onTextChanged;
    private final CompiledLambda1 onLayoutKey;
    private final CompiledLambda0 onClose;
    private final FocusRequester up;
    private final CompiledLambda1 onKeyFocused;
    /**
     * The mask from the original call; invoke passes it back with bit 0 set.
     */
    private final int changed;

    public KeyboardContentRenderer(int layoutType, String text, CompiledLambda1 onTextChanged, CompiledLambda1 onLayoutKey, CompiledLambda0 onClose, FocusRequester up, CompiledLambda1 onKeyFocused, int changed) {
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
        // changed | 1 only adds the lowest bit, e.g. 4 becomes 5. The runtime's own second
        // argument is not used.
        KeyboardKt.KeyboardContent(layoutType, text, onTextChanged, onLayoutKey, onClose, up, onKeyFocused, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

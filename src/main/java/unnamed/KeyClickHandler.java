/*
 * Turns one key press of the on-screen keyboard into a callback; the current text is only read,
 * never kept. The caller must pass the latest text to each new handler. Character keys append,
 * BackspaceKey and SwitchToNumbersKey delete one character, SymbolKey runs onClose, and every
 * other action goes to onLayoutKey.
 */
package unnamed;

/**
 * What pressing one on-screen keyboard key does: a character key types its character (upper-case
 * in layout 2), either backspace key removes the last character, the back-arrow key runs onClose,
 * and the layout keys go to onLayoutKey.
 */
public final class KeyClickHandler implements CompiledLambda0 {
    /**
     * Layout 2 upper-cases typed characters; kind is not read in b.
     */
    public final int layoutType;
    public final int kind;
    public final CompiledLambda1 onTextChanged;
    public final KeyboardItem item;
    public final String text;
    public final CompiledLambda0 onClose;
    public final CompiledLambda1 onLayoutKey;

    public KeyClickHandler(int layoutType, int kind, CompiledLambda1 onTextChanged, KeyboardItem item, String text, CompiledLambda0 onClose, CompiledLambda1 onLayoutKey) {
        this.layoutType = layoutType;
        this.kind = kind;
        this.onTextChanged = onTextChanged;
        this.item = item;
        this.text = text;
        this.onClose = onClose;
        this.onLayoutKey = onLayoutKey;
    }

    @Override
    public Object b() {
        // An item that is neither a CharKey nor a ContentKey does nothing, and b always returns
        // Unit.
        if (item instanceof CharKey) {
            char c = ((CharKey) item).character;
            // For example, text "ab" and key 'c' give "abC" in layout 2 and "abc" in any other
            // layout. Character.toUpperCase uses no locale.
            onTextChanged.invoke(text + (layoutType == 2 ? Character.toUpperCase(c) : c));
        } else if (item instanceof ContentKey) {
            KeyAction action = ((ContentKey) item).mapper;
            // Both of these actions delete here, and neither reaches onLayoutKey.
            if (action instanceof BackspaceKey || action instanceof SwitchToNumbersKey) {
                // On empty text, onTextChanged is not called at all.
                if (!text.isEmpty()) {
                    onTextChanged.invoke(text.substring(0, text.length() - 1));
                }
            } else if (action instanceof SymbolKey) {
                onClose.invoke();
            } else {
                // Receives the action object itself, for every KeyAction not handled above.
                onLayoutKey.invoke(action);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Each call replaces the entry at index, so positions must already hold at least index + 1 items,
 * or set throws.
 */
package unnamed;

import java.util.List;

/**
 * onGloballyPositioned of one keyboard key: stores the key's bounds, relative to the keyboard's
 * bounds once they are known, at the key's index.
 */
public final class FocusHandler implements CompiledLambda1 {
    public final MutableState keyboardBounds;
    public final List positions;
    public final int index;
    public final int kind;

    public FocusHandler(MutableState keyboardBounds, List positions, int index, int kind) {
        this.keyboardBounds = keyboardBounds;
        this.positions = positions;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        Bounds2 key = (Bounds2) value;
        Bounds2 keyboard = (Bounds2) keyboardBounds.getValue();
        // Until the keyboard's bounds are known, the key's own bounds are stored unchanged.
        if (keyboard != null) {
            // Each coordinate is shifted by the keyboard's: key bounds 100, 50, 160, 90 inside a
            // keyboard at 20, 10 become 80, 40, 140, 80.
            key = new Bounds2(key.data - keyboard.data, key.label - keyboard.label, key.value - keyboard.data, key.aux - keyboard.label);
        }
        positions.set(index, key);
        return kotlin.Unit.INSTANCE;
    }
}

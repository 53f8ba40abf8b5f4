/*
 * Replays a call to KeyboardKt.Key when Compose reruns the key's scope. The constructor captures
 * every argument of the original call, and invoke passes them back with the composer the runtime
 * supplies. The captured values are final, so every rerun draws the same item with the same focus
 * requesters and callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of KeyboardKt.Key: composes the key again with the caller's arguments.
 */
public final class KeyRenderer implements Function2 {
    private final KeyboardItem item;
    private final boolean isFocused;
    private final FocusRequester self;
    private final FocusRequester up;
    private final FocusRequester down;
    private final FocusRequester left;
    private final FocusRequester right;
    private final CompiledLambda0 onFocused;
    private final CompiledLambda1 onPositioned;
    private final CompiledLambda0 onClick;
    /**
     * The caller's changed mask, which is replayed with its lowest bit set.
     */
    private final int changed;

    public KeyRenderer(KeyboardItem item, boolean isFocused, FocusRequester self, FocusRequester up, FocusRequester down, FocusRequester left, FocusRequester right, CompiledLambda0 onFocused, CompiledLambda1 onPositioned, CompiledLambda0 onClick, int changed) {
        this.item = item;
        this.isFocused = isFocused;
        this.self = self;
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
        this.onFocused = onFocused;
        this.onPositioned = onPositioned;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The runtime's second argument is ignored, so only the captured mask reaches Key.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the mask's lowest bit and keeps the others, e.g. a captured 6 is passed as
        // 7, and 7 stays 7.
        KeyboardKt.Key(item, isFocused, self, up, down, left, right, onFocused, onPositioned, onClick, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

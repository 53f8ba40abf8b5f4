/*
 * Renders the keyboard panel's content as a three-argument composable lambda. Each call reuses the
 * key handler and the focus callback, creating them on the first composition. It then hands them
 * to KeyboardKt.KeyboardContent along with text, onTextChanged, onClose and up. equals compares
 * all eight captured values, so an unchanged instance can be recognised.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The keyboard panel's content while it is visible: the key grid in the current layout, typing
 * into text; the layout keys switch the layout, and the focused key's handle is kept so focus can
 * go back to it.
 */
public final class PanelContent implements Function3, Marker {
    private final String text;
    private final CompiledLambda1 onKeyEvent;
    private final CompiledLambda0 onClose;
    private final FocusRequester up;
    private final List keyMatrix;
    private final CompiledLambda1 onTextChanged;
    private final MutableState lastFocused;
    private final MutableState layout;

    public PanelContent(String text, CompiledLambda1 onKeyEvent, CompiledLambda0 onClose, FocusRequester up, List keyMatrix, CompiledLambda1 onTextChanged, MutableState lastFocused, MutableState layout) {
        this.text = text;
        this.onKeyEvent = onKeyEvent;
        this.onClose = onClose;
        this.up = up;
        this.keyMatrix = keyMatrix;
        this.onTextChanged = onTextChanged;
        this.lastFocused = lastFocused;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object visibilityScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Compose matches remembered slots by position, so these two are read in the same order on
        // every composition, key handler first. Composer.Empty means a slot holds nothing yet, so
        // each object is built once and keeps the layout and callbacks it was built with.
        Object handler = composer.rememberedValue();
        if (handler == Composer.Empty) {
            handler = new LayoutKeyHandler(layout, onKeyEvent);
            composer.updateRememberedValue(handler);
        }
        Object onKeyFocused = composer.rememberedValue();
        if (onKeyFocused == Composer.Empty) {
            onKeyFocused = new ActionCallback(lastFocused, 25);
            composer.updateRememberedValue(onKeyFocused);
        }
        // The layout state is read during composition, so a change of layout recomposes this
        // content with the new ShiftMarker value.
        KeyboardKt.KeyboardContent(((ShiftMarker) layout.getValue()).value, text, onTextChanged, (CompiledLambda1) handler, onClose, up, (CompiledLambda1) onKeyFocused, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PanelContent)) {
            return false;
        }
        PanelContent o = (PanelContent) other;
        // text and keyMatrix are compared by value; the callbacks, the focus requester and the
        // states are compared by identity.
        return text.equals(o.text) && onKeyEvent == o.onKeyEvent && onClose == o.onClose && up == o.up && keyMatrix.equals(o.keyMatrix)
                && onTextChanged == o.onTextChanged && lastFocused == o.lastFocused && layout == o.layout;
    }

    @Override
    public int hashCode() {
        // Hashing text alone stays consistent with equals, since equal instances always have equal
        // text.
        return text.hashCode();
    }
}

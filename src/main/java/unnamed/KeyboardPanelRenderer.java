/*
 * Reruns KeyboardKt.KeyboardPanel with the nine arguments captured from the original call. These
 * include the modifier, the visibility flag, the key matrix and four callbacks. invoke only casts
 * the composer and forwards, so the panel's behaviour lives entirely in KeyboardPanel.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of KeyboardKt.KeyboardPanel: composes the panel again with the caller's
 * arguments.
 */
public final class KeyboardPanelRenderer implements Function2 {
    private final Modifier modifier;
    private final boolean visible;
    private final String text;
    private final List keyMatrix;
    private final CompiledLambda1 onKeyEvent;
    private final CompiledLambda1 onTextChanged;
    private final CompiledLambda0 onClose;
    private final CompiledLambda0 onBack;
    /**
     * The original call's changed mask, replayed with bit 0 set.
     */
    private final int changed;

    public KeyboardPanelRenderer(Modifier modifier, boolean visible, String text, List keyMatrix, CompiledLambda1 onKeyEvent, CompiledLambda1 onTextChanged, CompiledLambda0 onClose, CompiledLambda0 onBack, int changed) {
        this.modifier = modifier;
        this.visible = visible;
        this.text = text;
        this.keyMatrix = keyMatrix;
        this.onKeyEvent = onKeyEvent;
        this.onTextChanged = onTextChanged;
        this.onClose = onClose;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The mask is OR-ed with 1, e.g. 2 becomes 3, and the runtime's second argument is dropped
        // in favour of the captured values.
        KeyboardKt.KeyboardPanel(modifier, visible, text, keyMatrix, onKeyEvent, onTextChanged, onClose, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

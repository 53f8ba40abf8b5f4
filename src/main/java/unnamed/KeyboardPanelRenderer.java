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
    private final sh1 onKeyEvent;
    private final sh1 onTextChanged;
    private final qh1 onClose;
    private final qh1 onBack;
    private final int changed;

    public KeyboardPanelRenderer(Modifier modifier, boolean visible, String text, List keyMatrix, sh1 onKeyEvent, sh1 onTextChanged, qh1 onClose, qh1 onBack, int changed) {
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
        KeyboardKt.KeyboardPanel(modifier, visible, text, keyMatrix, onKeyEvent, onTextChanged, onClose, onBack, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

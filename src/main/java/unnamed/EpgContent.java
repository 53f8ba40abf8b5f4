/*
 * Composes the overlay as one focusable text label that shows the key's string form. The label's
 * modifier carries a key handler that consumes Back and calls the dismiss callback. Which stored
 * callback dismisses depends on kind, because the two kinds keep their callbacks in opposite
 * slots.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The TV player's EPG overlay content for its back-stack key (FlowFunction's default kind): kind 2
 * for an EpgKey (first callback onSelect, second onDismiss), kind 3 for a ChannelKey (onDismiss,
 * then onChannel). It shows the key; Back dismisses the overlay.
 */
public final class EpgContent implements Function3 {
    public final Key key;
    public final EventSink backStack;
    public final Object first;
    public final Object second;
    public final int kind;

    public EpgContent(Key key, EventSink backStack, Object first, Object second, int kind) {
        this.key = key;
        this.backStack = backStack;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryKey, Object composer, Object changed) {
        // Kind 2 keeps onDismiss in second, and any other kind (3 for a ChannelKey) keeps it in
        // first. The cast fails if that slot holds something other than a Function0.
        Function0 onDismiss = (Function0) (kind == 2 ? second : first);
        Modifier modifier = FocusModifiers.onKeyEvent(FocusModifiers.focusable(Modifier.Companion.INSTANCE, true), wrapped -> {
            KeyEvent event = ((KeyEventWrapper) wrapped).event;
            // Any key other than Back returns false, so it passes on to other handlers.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Both the down and the up of Back are consumed, but only the up dismisses, so one
            // press calls onDismiss once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onDismiss.invoke();
            }
            return true;
        });
        // String.valueOf yields the text null instead of throwing when key is null.
        TextLabel.render(String.valueOf(key), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's focus and key-input modifiers (focusRequester, focusable, clickable,
 * onFocusChanged, focusProperties, onKeyEvent, onPreviewKeyEvent) and for the text / image
 * semantics that Text and Image leave on their nodes, so the screen can be printed.
 */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    static final class RequesterElement implements Modifier.Element {
        final FocusRequester requester;

        RequesterElement(FocusRequester requester) {
            this.requester = requester;
        }
    }

    static final class FocusableElement implements Modifier.Element {
        final boolean enabled;

        FocusableElement(boolean enabled) {
            this.enabled = enabled;
        }
    }

    static class FocusChangedElement implements Modifier.Element {
        final Function1 onChanged;

        FocusChangedElement(Function1 onChanged) {
            this.onChanged = onChanged;
        }
    }

    static final class PropertiesElement implements Modifier.Element {
        final Function1 block;

        PropertiesElement(Function1 block) {
            this.block = block;
        }
    }

    static final class KeyElement implements Modifier.Element {
        final Function1 handler;
        final boolean preview;

        KeyElement(Function1 handler, boolean preview) {
            this.handler = handler;
            this.preview = preview;
        }
    }

    static final class TextElement implements Modifier.Element {
        final String label;

        TextElement(String label) {
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextElement && ((TextElement) o).label.equals(label);
        }

        @Override
        public int hashCode() {
            return label.hashCode();
        }
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.then(new RequesterElement(requester));
    }

    /** focusGroup: the stand-in's focus search needs no group marker. */
    public static Modifier focusGroup(Modifier modifier) {
        return modifier;
    }

    public static Modifier focusable(Modifier modifier, boolean enabled) {
        return modifier.then(new FocusableElement(enabled));
    }

    /** Compose foundation's clickable: focusable, and the centre or Enter key runs onClick on key up. */
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return focusable(modifier, true).then(new KeyElement(wrapped -> {
            KeyEvent event = ((KeyEventWrapper) wrapped).event;
            // Numpad Enter is not handled here; Compose's clickable also clicks on it.
            if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onClick.invoke();
            }
            return true;
        }, false));
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onChanged) {
        return modifier.then(new FocusChangedElement(onChanged));
    }

    public static Modifier focusProperties(Modifier modifier, Function1 block) {
        return modifier.then(new PropertiesElement(block));
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return modifier.then(new KeyElement(handler, false));
    }

    public static Modifier onPreviewKeyEvent(Modifier modifier, Function1 handler) {
        return modifier.then(new KeyElement(handler, true));
    }

    /** The text a Text node shows, or the content description of an Image, as printed in the outline. */
    public static Modifier label(Modifier modifier, String label) {
        return modifier.then(new TextElement(label));
    }
}

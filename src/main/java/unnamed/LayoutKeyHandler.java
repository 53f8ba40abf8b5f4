/*
 * Receives the keyboard panel's key actions and either rewrites the shared layout state or passes
 * the action on. The two layout keys are consumed here and never reach onOther.
 */
package unnamed;

/**
 * The keyboard panel's handling of its layout keys: the layout switch toggles letters and symbols,
 * shift toggles lower- and upper-case letters; other actions go to onOther.
 */
public final class LayoutKeyHandler implements CompiledLambda1 {
    public final MutableState layout;
    public final CompiledLambda1 onOther;

    public LayoutKeyHandler(MutableState layout, CompiledLambda1 onOther) {
        this.layout = layout;
        this.onOther = onOther;
    }

    @Override
    public Object a(Object action) {
        // The layout is read once before branching, so each branch works from the value present
        // when the key was pressed. The state must hold a ShiftMarker or this cast fails.
        int current = ((ShiftMarker) layout.getValue()).value;
        if (action instanceof KeyboardTypesSwitch) {
            // Layout 3 goes to 1 and any other goes to 3, e.g. 2 becomes 3, so switching back
            // always lands on 1.
            layout.setValue(new ShiftMarker(current == 3 ? 1 : 3));
        } else if (action instanceof ShiftKey) {
            // Shift swaps 1 and 2 and leaves any other value as it is, so shift does nothing on
            // layout 3.
            layout.setValue(new ShiftMarker(current == 1 ? 2 : current == 2 ? 1 : current));
        } else {
            onOther.invoke(action);
        }
        return kotlin.Unit.INSTANCE;
    }
}

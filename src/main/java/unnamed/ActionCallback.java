/*
 * One class serves several Compose callbacks: kinds 6 and 25 store the argument as it comes, every
 * other kind stores the hasFocus flag of a FocusState argument, and every call returns Unit.
 */
package unnamed;

/**
 * A one-argument callback that writes what it gets into a state; kind picks the body.
 */
public final class ActionCallback implements CompiledLambda1 {
    public final MutableState state;
    public final int kind;

    public ActionCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 6:
                // The settings row's onSelect (ComposeTextWithItems): the option picked.
            case 25:
                // onGloballyPositioned of the keyboard: keeps its bounds, which the keys' positions
                // are taken relative to.
                state.setValue(value);
                break;
            default:
                // onFocusChanged of the keyboard: whether focus is on one of its keys.
                state.setValue(((FocusState) value).getHasFocus());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

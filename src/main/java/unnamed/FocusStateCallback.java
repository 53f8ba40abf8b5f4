/*
 * Runs onFocused every time it receives a focused state. A state without focus does nothing, and
 * the call always returns Unit.
 */
package unnamed;

/**
 * An onFocusChanged callback that runs onFocused when its node gains focus.
 */
public final class FocusStateCallback implements CompiledLambda1 {
    public final int kind;
    public final CompiledLambda0 onFocused;

    public FocusStateCallback(int kind, CompiledLambda0 onFocused) {
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public Object a(Object state) {
        if (((FocusState) state).isFocused()) {
            onFocused.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

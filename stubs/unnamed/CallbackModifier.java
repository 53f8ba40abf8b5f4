package unnamed;

/**
 * Stand-in for Compose UI's clearAndSetSemantics element with its semantics block.
 */
public final class CallbackModifier implements Modifier.Element {
    public final ScopeCallback callback;

    public CallbackModifier(ScopeCallback callback) {
        this.callback = callback;
    }
}

package unnamed;

/**
 * Stand-in for a Compose semantics block (SemanticsPropertyReceiver.() -> Unit); kind picks the
 * block. The stand-in keeps no semantics tree, so the block sets nothing.
 */
public final class ScopeCallback {
    public final int kind;

    public ScopeCallback(int kind) {
        this.kind = kind;
    }
}

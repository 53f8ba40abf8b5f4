package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode, whose Companion the emitting code touches.
 */
public final class UiNode {
    public static final Object companion = new Object();

    private UiNode() {
    }
}

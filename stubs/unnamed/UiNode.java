package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode, whose Companion the emitting code touches; FACTORY is
 * its Constructor (a layout node).
 */
public final class UiNode {
    public static final Object companion = new Object();
    public static final kotlin.jvm.functions.Function0 FACTORY = LayoutNode.CONSTRUCTOR;

    private UiNode() {
    }
}

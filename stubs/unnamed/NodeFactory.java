package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion.Constructor: the factory of the layout nodes
 * the compiled layouts emit.
 */
public final class NodeFactory {
    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
    public static final Object ConstructorRef = CONSTRUCTOR;

    private NodeFactory() {
    }
}

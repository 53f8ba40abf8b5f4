package unnamed;

/** Stand-in for Compose's outer NodeCoordinator of a LayoutNode, and the node chain that holds it. */
public final class OuterCoordinator {
    public final LayoutNode layoutNode;

    public OuterCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public Coordinates coordinates() {
        return new Coordinates(this);
    }

    /** NodeChain: outer is the node's outer coordinator. */
    public static final class Chain {
        public final OuterCoordinator outer;

        public Chain(LayoutNode node) {
            outer = new OuterCoordinator(node);
        }
    }
}

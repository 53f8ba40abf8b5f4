package unnamed;

/**
 * Stand-in for one of Compose UI's ComposeUiNode setters: writes one property of a LayoutNode.
 */
public interface NodeSetter {
    void set(LayoutNode node, Object value);
}

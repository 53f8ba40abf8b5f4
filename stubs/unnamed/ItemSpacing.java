package unnamed;

/**
 * Stand-in for the lambda class that holds Compose UI's ComposeUiNode setters (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): one setter of a LayoutNode
 * property, as UpdaterKeys names them.
 */
public final class ItemSpacing implements NodeSetter {
    private final NodeSetter setter;

    ItemSpacing(NodeSetter setter) {
        this.setter = setter;
    }

    @Override
    public void set(LayoutNode node, Object value) {
        setter.set(node, value);
    }
}

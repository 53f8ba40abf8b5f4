package unnamed;

/**
 * Stand-in for the lambda class that holds Compose UI's ComposeUiNode setters (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): one setter of a LayoutNode
 * property, as UpdaterKeys names them. Merged with it: foundation's Arrangement.spacedBy, the space
 * between a row's items.
 */
public final class ItemSpacing implements NodeSetter {
    private final NodeSetter setter;
    public final float spacing;

    ItemSpacing(NodeSetter setter) {
        this.setter = setter;
        this.spacing = 0f;
    }

    public ItemSpacing(float spacing, byte kind) {
        this.setter = null;
        this.spacing = spacing;
    }

    @Override
    public void set(LayoutNode node, Object value) {
        setter.set(node, value);
    }
}

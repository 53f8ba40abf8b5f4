package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion setters as the compiled layouts read them:
 * the measure policy, the composition locals, the key hash and the modifier of the current node.
 */
public final class UpdaterKeys {
    public static final ItemSpacing MEASURE_POLICY = new ItemSpacing(Updater.setMeasurePolicy);
    public static final ItemSpacing DENSITY = new ItemSpacing(Updater.setLocals);
    public static final ItemSpacing HASH = new ItemSpacing(Updater.setCompositeKeyHash);
    public static final ItemSpacing LAYOUT_DIRECTION = new ItemSpacing(Updater.setModifier);

    private UpdaterKeys() {
    }
}

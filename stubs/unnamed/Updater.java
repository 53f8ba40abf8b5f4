package unnamed;

import java.util.Objects;

/**
 * Stand-in for the Compose runtime's Updater over a LayoutNode, with the ComposeUiNode setters the
 * compiled layouts pass it. set writes a property when the node is new or the value changed.
 */
public final class Updater {
    public static final NodeSetter setMeasurePolicy = (node, v) -> node.measurePolicy = v;
    public static final NodeSetter setLocals = (node, v) -> node.locals = (CompositionLocalMap) v;
    public static final NodeSetter setCompositeKeyHash = (node, v) -> node.keyHash = (Integer) v;
    public static final NodeSetter setModifier = (node, v) -> node.setModifier((Modifier) v);

    private Updater() {
    }

    /**
     * The step the compiled layouts run after setting the key hash: the stand-in's set already
     * applied it, so nothing is left to do.
     */
    public static void applyKeyHash(Composer composer) {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}

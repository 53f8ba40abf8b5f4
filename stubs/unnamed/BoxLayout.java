package unnamed;

/**
 * Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy: the policy of a Box with this
 * content alignment, and an empty Box.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * propagateMinConstraints is ignored, and nothing is measured.
     */
    public static LayoutPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }

    /** Box(modifier) with no content: an empty node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNode.layout(modifier, (c, ignored) -> kotlin.Unit.INSTANCE, composer);
    }
}

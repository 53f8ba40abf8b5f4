package unnamed;

/**
 * Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy: the policy of a Box with this
 * content alignment.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment);
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's rowMeasurePolicy: the policy of a Row with this arrangement
 * and vertical alignment.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Row", arrangement, alignment);
    }
}

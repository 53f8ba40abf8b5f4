package unnamed;

/**
 * Stand-in for Compose foundation's columnMeasurePolicy: the policy of a Column with this
 * arrangement and horizontal alignment.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Column", arrangement, alignment);
    }
}

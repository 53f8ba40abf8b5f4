/*
 * Exposes eight PercentValue constants taken directly from PercentFactory.
 */
package unnamed;

public abstract class PercentValues {
    public static final PercentValue FOURTH = PercentFactory.FOURTH;
    public static final PercentValue EIGHTH = PercentFactory.EIGHTH;
    public static final PercentValue SEVENTH = PercentFactory.SEVENTH;
    public static final PercentValue FIFTH = PercentFactory.FIFTH;
    public static final PercentValue SIXTH = PercentFactory.SIXTH;
    public static final PercentValue SECOND = PercentFactory.SECOND;
    public static final PercentValue THIRD = PercentFactory.THIRD;
    public static final PercentValue FIRST = PercentFactory.FIRST;

    static {
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Require.fail("The percent should be in the range of [0, 100]");
        }
    }
}

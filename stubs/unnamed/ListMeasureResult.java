package unnamed;

/**
 * Stand-in for Compose foundation's LazyListMeasureResult / LazyGridMeasureResult: the items per
 * line and the density of the last measure.
 */
public final class ListMeasureResult {
    public final int slotsPerLine;
    public final DensityScope density;
    /** The constraints items are measured with: unbounded, as the stand-in measures nothing. */
    public final long childConstraints = ConstraintsUtil.createConstraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);

    public ListMeasureResult(int slotsPerLine, DensityScope density) {
        this.slotsPerLine = slotsPerLine;
        this.density = density;
    }
}

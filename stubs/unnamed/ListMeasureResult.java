package unnamed;

/**
 * Stand-in for Compose foundation's LazyListMeasureResult / LazyGridMeasureResult: the items per
 * line and the density of the last measure.
 */
public final class ListMeasureResult {
    public final int slotsPerLine;
    public final DensityScope density;

    public ListMeasureResult(int slotsPerLine, DensityScope density) {
        this.slotsPerLine = slotsPerLine;
        this.density = density;
    }
}

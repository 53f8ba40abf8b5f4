package unnamed;

/** Stand-in for Compose foundation's GridCells.Fixed: the number of columns. */
public final class GridCells {
    public final int count;

    /**
     * No check here; Compose's GridCells.Fixed rejects a count below 1.
     */
    public GridCells(int count) {
        this.count = count;
    }
}

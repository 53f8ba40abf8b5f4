package unnamed;

/** Stand-in for Compose foundation's ScrollState: its value, built from an int (the Saver's restore). */
public final class ProgressSource {
    /**
     * The value is fixed at construction, where Compose's ScrollState changes as it scrolls.
     */
    public final int value;

    public ProgressSource(int value) {
        this.value = value;
    }
}

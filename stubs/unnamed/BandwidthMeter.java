package unnamed;

/**
 * Stand-in for Compose UI's Alignment values under the name the callers use: CenterVertically for
 * a Row, Center for a Box.
 */
public final class BandwidthMeter {
    /**
     * These are plain strings, not Alignment objects.
     */
    public static final Object rowAlignment = "CenterVertically";
    public static final Object boxAlignment = "Center";

    private BandwidthMeter() {
    }
}

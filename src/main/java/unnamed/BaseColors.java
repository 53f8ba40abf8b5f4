/*
 * Colour constants held as ARGB longs.
 */
package unnamed;

/** Plain colours (ARGB). */
public final class BaseColors {
    /**
     * Alpha is zero, so the colour is fully transparent.
     */
    public static final long transparent = 0x00000000L;

    private BaseColors() {
    }
}

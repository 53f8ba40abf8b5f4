/*
 * Colour constants as ARGB longs with alpha in the top byte: every colour is fully opaque except
 * clear, whose alpha is zero. primary, active and light share one value, as do highlight and
 * accent.
 */
package unnamed;

/** The app theme's colours (ARGB). */
public final class Palette {
    public static final long primary = 0xFFFFFFFFL;
    public static final long inactive = 0xFF8A8A8AL;
    public static final long active = 0xFFFFFFFFL;
    public static final long highlight = 0xFFFFC107L;
    public static final long dimmed = 0xFF9E9E9EL;
    public static final long accent = 0xFFFFC107L;
    public static final long light = 0xFFFFFFFFL;
    public static final long dark = 0xFF000000L;
    public static final long clear = 0x00000000L;

    private Palette() {
    }
}

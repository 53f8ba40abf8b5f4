package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Top, a Column's default arrangement, and
 * Arrangement.SpaceBetween.
 */
public final class Arrangements {
    /**
     * These are plain strings, not Arrangement objects.
     */
    public static final Object DEFAULT_VERTICAL = "Top";
    public static final Object spaceBetween = "SpaceBetween";
    /** Arrangement.Start, a Row's default arrangement. */
    public static final Object Start = "Start";

    private Arrangements() {
    }
}

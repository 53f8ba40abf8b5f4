package unnamed;

/**
 * Stand-in for Compose UI's LayoutDirection; value is its number (Ltr 0, Rtl 1).
 */
public enum Direction {
    Ltr,
    Rtl;

    public final int value = ordinal();
}

package unnamed;

/**
 * Stand-in for Compose UI's LayoutDirection.
 */
public enum Direction {
    Ltr,
    Rtl
}

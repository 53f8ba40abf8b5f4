package unnamed;

/** Stand-in for Compose's Color (a packed ARGB value) with the two colours a shimmer gradient runs between. */
public final class ColorStop {
    public static final long START = 0x33FFFFFFL << 32;
    public static final long END = 0x00FFFFFFL << 32;

    public final long value;

    public ColorStop(long value) {
        this.value = value;
    }
}

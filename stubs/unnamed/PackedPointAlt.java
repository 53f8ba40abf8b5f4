package unnamed;

/**
 * Stand-in for Compose UI's Size (width and height as float bits), boxed, with the members of
 * the value class the compiled code calls on the packed long.
 */
public final class PackedPointAlt extends PackedValue {
    /** Size.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public PackedPointAlt(long packed) {
        super(packed);
    }

    public static float getX(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getY(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(getX(size)), Math.abs(getY(size)));
    }

    public static boolean isUnspecified(long size) {
        return size == UNSPECIFIED;
    }

    /** Size.copy: bit 0 of defaults keeps the width, bit 1 the height. */
    public static long copy(long size, float width, float height, int defaults) {
        float w = (defaults & 1) != 0 ? getX(size) : width;
        float h = (defaults & 2) != 0 ? getY(size) : height;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}

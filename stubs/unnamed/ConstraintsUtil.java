package unnamed;

/**
 * Stand-in for Compose UI's Constraints as a packed long: minimum and maximum width and height,
 * 16 bits each (low to high), the all-ones value meaning Constraints.Infinity. Nothing is
 * measured with them; they are kept and read back.
 */
public final class ConstraintsUtil {
    private static final int INFINITY = 0xFFFF;

    private ConstraintsUtil() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    private static long pack(int value) {
        // Unlike Compose, nothing is checked here: any value from 65534 up to below
        // Integer.MAX_VALUE becomes 65534, while Compose throws IllegalArgumentException on
        // negative, min-above-max or unpackable sizes.
        return value == Integer.MAX_VALUE ? INFINITY : Math.min(value, INFINITY - 1);
    }

    private static int unpack(long bits) {
        int value = (int) (bits & 0xFFFF);
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return unpack(constraints);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints >>> 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }
}

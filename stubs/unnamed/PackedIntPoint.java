package unnamed;

/**
 * Stand-in for Compose UI's IntOffset (x and y as ints), boxed; equal compares two packed values.
 */
public final class PackedIntPoint extends PackedValue {
    public PackedIntPoint(long packed) {
        super(packed);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}

package unnamed;

/** Stand-in for Compose's IntSize (two ints) packed in one long, the first in the high 32 bits. */
public final class PackedUnsignedPoint {
    public final long packed;

    public PackedUnsignedPoint(long packed) {
        this.packed = packed;
    }
}

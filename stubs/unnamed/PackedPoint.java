package unnamed;

/** Stand-in for Compose's Offset (two floats) packed in one long, the first in the high 32 bits. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}

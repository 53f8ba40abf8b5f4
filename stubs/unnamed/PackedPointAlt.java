package unnamed;

/** Stand-in for Compose's Size (two floats) packed in one long, the first in the high 32 bits. */
public final class PackedPointAlt {
    public final long packed;

    public PackedPointAlt(long packed) {
        this.packed = packed;
    }
}

package unnamed;

/** Stand-in for Compose's IntOffset (two ints) packed in one long, the first in the high 32 bits. */
public final class PackedIntPoint {
    public final long packed;

    public PackedIntPoint(long packed) {
        this.packed = packed;
    }
}

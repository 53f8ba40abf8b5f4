package unnamed;

/** Stand-in for Compose's DpOffset (two floats) packed in one long, the first in the high 32 bits. */
public final class PackedPointRaw {
    public final long packed;

    public PackedPointRaw(long packed) {
        this.packed = packed;
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's Offset (x and y as float bits), boxed.
 */
public final class PackedPointRaw extends PackedValue {
    public PackedPointRaw(long packed) {
        super(packed);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's IntSize (width and height as ints), boxed.
 */
public final class PackedUnsignedPoint extends PackedValue {
    public PackedUnsignedPoint(long packed) {
        super(packed);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's DpOffset (x and y as float bits), boxed.
 */
public final class PackedPoint extends PackedValue {
    public PackedPoint(long packed) {
        super(packed);
    }
}

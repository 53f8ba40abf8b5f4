package unnamed;

/**
 * Stand-in for Compose UI's Rect(offset, size) constructor function over packed Offset and Size.
 */
public final class Rects {
    private Rects() {
    }

    public static Bounds2 fromOffsetAndSize(long offset, long size) {
        float left = PackedPointAlt.getX(offset);
        float top = PackedPointAlt.getY(offset);
        return new Bounds2(left, top, left + PackedPointAlt.getX(size), top + PackedPointAlt.getY(size));
    }
}

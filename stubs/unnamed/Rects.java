package unnamed;

/** Stand-in for Compose's Rect(offset, size): both packed as two floats, the first in the high 32 bits. */
public final class Rects {
    private Rects() {
    }

    public static Bounds2 fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}

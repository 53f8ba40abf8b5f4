/*
 * Immutable axis-aligned rectangle given by its left, top, right and bottom edges; every helper
 * returns a new rectangle or a value and never changes this one. Points and sizes come back packed
 * into one long, with the first float's raw bits in the high 32 bits and the second's in the low
 * 32, and translatePacked unpacks an offset in that same layout. Equality compares the four edges
 * with Float.compare.
 */
package unnamed;

public final class Rect2 {
    /**
     * Shared instance with all four edges at 0, which isEmpty reports as empty.
     */
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        Rect2 rect2 = this;
        // Midpoints are taken as half the extent plus the near edge: for (0, 0, 10, 20) the center
        // is (5, 10), with 5.0f packed high and 10.0f packed low.
        float centerX = ((rect2.right - rect2.left) / 2.0F) + rect2.left;
        float centerY = ((rect2.bottom - rect2.top) / 2.0F) + rect2.top;
        long xBits = Float.floatToRawIntBits(centerX);
        long yBits = Float.floatToRawIntBits(centerY);
        // The mask is needed because the int bits are sign-extended into the long; a negative y
        // would otherwise fill the high half and corrupt x.
        return xBits << 32 | (yBits & 0xFFFFFFFFL);
    }

    public final long getSize() {
        // Width and height are not clamped, so a rectangle whose right edge lies left of its left
        // edge yields a negative width.
        float width = right - left;
        float height = bottom - top;
        long widthBits = Float.floatToRawIntBits(width);
        long heightBits = Float.floatToRawIntBits(height);
        return widthBits << 32 | (heightBits & 0xFFFFFFFFL);
    }

    public final long getTopLeft() {
        long left = Float.floatToRawIntBits(this.left);
        long top = Float.floatToRawIntBits(this.top);
        // Uses the same layout as getCenter, with left in the high 32 bits and top in the low 32.
        return top & 0xFFFFFFFFL | left << 32;
    }

    public final Rect2 intersect(Rect2 other) {
        // Non-overlapping inputs still produce a rectangle, just an inverted one: (0, 0, 5, 5)
        // with (10, 10, 20, 20) gives (10, 10, 5, 5), which isEmpty reports as empty.
        float left = Math.max(this.left, other.left);
        float top = Math.max(this.top, other.top);
        float right = Math.min(this.right, other.right);
        float bottom = Math.min(this.bottom, other.bottom);
        return new Rect2(left, top, right, bottom);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty. Any NaN edge makes its comparison false, so that
        // axis alone never marks the rectangle empty.
        return left >= right | top >= bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rect2 otherRect2)) return false;

        // Float.compare treats NaN edges as equal and 0.0f as different from -0.0f.
        if (Float.compare(left, otherRect2.left) != 0) return false;
        if (Float.compare(top, otherRect2.top) != 0) return false;
        if (Float.compare(right, otherRect2.right) != 0) return false;
        return Float.compare(bottom, otherRect2.bottom) == 0;
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    public final Rect2 translatePacked(long offset) {
        // The high 32 bits hold dx and the low 32 hold dy, the same layout that getCenter and
        // getTopLeft produce.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Rect2(
                left + dx,
                top + dy,
                right + dx,
                bottom + dy);
    }

    @Override
    public final int hashCode() {
        // Left and bottom enter the hash through their float bits, while top and right are mixed
        // in by UtilsKt.hash with multiplier 31.
        int hash = Float.floatToIntBits(left) * 31;
        hash = UtilsKt.hash(top, hash, 31);
        hash = UtilsKt.hash(right, hash, 31);
        hash = Float.floatToIntBits(bottom) + hash;
        return hash;
    }

    @Override
    public final String toString() {
        // Each edge is formatted by BitmapUtils.formatFloat and joined as "Rect.fromLTRB(left,
        // top, right, bottom)".
        String leftText = BitmapUtils.formatFloat(left);
        String topText = BitmapUtils.formatFloat(top);
        String rightText = BitmapUtils.formatFloat(right);
        String bottomText = BitmapUtils.formatFloat(bottom);
        return StateUtil.concatFiveStrings(
                StateUtil.concatFiveStrings("Rect.fromLTRB(", leftText, ", ", topText, ", "),
                rightText, ", ", bottomText, ")");
    }
}

/*
 * Immutable value holding one float y, built by passing 3 to PlaybackFlags; equality, hashing and
 * text depend on y alone.
 */
package unnamed;

public final class VerticalTo extends PlaybackFlags {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from −0.0, matching
        // floatToIntBits in hashCode, so equal values hash equally.
        return (obj instanceof VerticalTo) && Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }
}

package unnamed;

/**
 * Base of the stand-ins for Compose's value classes that pack two 32-bit halves in a long (x or
 * width high, y or height low): boxed, equal when class and bits are.
 */
public abstract class PackedValue {
    public final long packed;

    PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((PackedValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

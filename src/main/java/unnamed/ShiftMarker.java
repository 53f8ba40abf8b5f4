/*
 * Compares layouts by their int alone; hashCode returns that int, so equal layouts hash alike, and
 * a layout prints as KeyboardLayout(value=2).
 */
package unnamed;

/**
 * The on-screen keyboard's layout: 1 lower-case letters, 2 upper-case letters, 3 digits and symbols.
 */
public final class ShiftMarker {
    public final int value;

    public ShiftMarker(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShiftMarker && ((ShiftMarker) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "KeyboardLayout(value=" + value + ")";
    }
}

/*
 * Equality is by type alone, so any ShiftKey equals any other, and hashing the class name keeps
 * hashCode consistent with that.
 */
package unnamed;

/**
 * The keyboard's shift key action; every instance is equal.
 */
public final class ShiftKey extends KeyAction {
    public static final ShiftKey INSTANCE = new ShiftKey();

    @Override
    public boolean equals(Object other) {
        return other instanceof ShiftKey;
    }

    @Override
    public int hashCode() {
        return ShiftKey.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Shift";
    }
}

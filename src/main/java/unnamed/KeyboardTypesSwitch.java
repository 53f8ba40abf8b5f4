/*
 * Stateless key action: any two instances are equal and share a fixed hash code and a constant
 * name, so comparisons still hold for an instance other than INSTANCE.
 */
package unnamed;

public final class KeyboardTypesSwitch extends KeyAction {
    public static final KeyboardTypesSwitch INSTANCE = new KeyboardTypesSwitch();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardTypesSwitch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2105845732;
    }

    @Override
    public final String toString() {
        return "KeyboardTypesSwitch";
    }
}

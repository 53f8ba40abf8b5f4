/*
 * A key action whose equality depends only on the type, so any instance equals INSTANCE. hashCode
 * comes from the class name, which keeps it consistent with that equality.
 */
package unnamed;

/**
 * The keyboard's switch-to-numbers key action; every instance is equal.
 */
public final class SwitchToNumbersKey extends KeyAction {
    public static final SwitchToNumbersKey INSTANCE = new SwitchToNumbersKey();

    @Override
    public boolean equals(Object other) {
        return other instanceof SwitchToNumbersKey;
    }

    @Override
    public int hashCode() {
        return SwitchToNumbersKey.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "SwitchToNumbers";
    }
}

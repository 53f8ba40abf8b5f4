/*
 * Equality is by type alone and hashCode is the class name's hash, so every instance, not just
 * INSTANCE, compares and hashes alike.
 */
package unnamed;

/**
 * The keyboard's symbol key action; every instance is equal.
 */
public final class SymbolKey extends KeyAction {
    public static final SymbolKey INSTANCE = new SymbolKey();

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolKey;
    }

    @Override
    public int hashCode() {
        return SymbolKey.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Symbol";
    }
}

/*
 * Compared by type alone, so any SpacerKey equals any other, and the class-name hash keeps
 * hashCode in step with that equality.
 */
package unnamed;

/**
 * An empty keyboard cell that keeps every row 11 cells wide; every instance is equal.
 */
public final class SpacerKey extends KeyboardItem {
    public static final SpacerKey INSTANCE = new SpacerKey();

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacerKey;
    }

    @Override
    public int hashCode() {
        return SpacerKey.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Spacer";
    }
}

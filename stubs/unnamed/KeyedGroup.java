package unnamed;

import java.util.Objects;

/**
 * Stand-in for kotlin.Pair as the compiled code builds it (new KeyedGroup(a, b), .first,
 * .second), for mapOf entries and two results at once. Merged with it: the Compose runtime's
 * Updater.set and key-hash step, as ComposerUpdater has them.
 */
public final class KeyedGroup {
    public final Object first;
    public final Object second;

    public KeyedGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** A home row's focus position is such a pair, its HomeRowType first. */
    public Object getType() {
        return first;
    }

    /** The guide's programmes of a day come as such a pair, the day first. */
    public Object getItems() {
        return second;
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKey(Composer composer) {
        Updater.applyKeyHash(composer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedGroup && Objects.equals(((KeyedGroup) o).first, first)
                && Objects.equals(((KeyedGroup) o).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

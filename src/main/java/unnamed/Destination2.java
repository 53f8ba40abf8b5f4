/*
 * Gives subclasses a fixed index and an optional value, both set once at construction.
 */
package unnamed;

/**
 * Base the app's destinations and registries extend: an index and, for a destination, its value.
 */
public abstract class Destination2 {
    public final int index;
    public final Object value;

    protected Destination2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Used by entries that carry no value; value stays null for them.
     */
    protected Destination2(int index) {
        this(index, null);
    }
}

package unnamed;

/**
 * Stand-in for the key and optional value that ValueConverter kind 0 joins as key or key=value.
 */
public final class KeyValueEntry {
    public final Object key;
    public final Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

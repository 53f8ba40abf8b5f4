package unnamed;

/** Stand-in for kotlin's Pair as a key and an optional value. */
public final class KeyValueEntry {
    public final Object key;
    public final Object value;

    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

// Stands in for Guava's ImmutableMap.Builder (Guava is not on the class path): entries in the order
// put, frozen by build; build(true) rejects a key put twice.
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;
    private Object duplicate;

    public MapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        // Guava rejects a null key or value with an exception; here both are stored.
        if (entries.put(key, value) != null) {
            duplicate = key;
        }
        return this;
    }

    public FrozenMap build(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys && duplicate != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + duplicate);
        }
        return new FrozenMap(entries);
    }
}

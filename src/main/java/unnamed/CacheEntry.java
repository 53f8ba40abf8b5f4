package unnamed;

/** A row of cache_entry: when the list under key was last stored. */
public final class CacheEntry {
    public final String key;
    public final long timestamp;

    public CacheEntry(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}

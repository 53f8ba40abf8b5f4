package unnamed;

import java.util.Map;

/**
 * Stand-in for navigation3's NavEntry: a back-stack key with the composable content that shows
 * it, and the entry's metadata (none here).
 */
public final class KeyedEntry {
    public final Object key;
    public final Map metadata;
    public final ComposableLambda content;

    public KeyedEntry(Object key, ComposableLambda content) {
        this.key = key;
        this.metadata = Map.of();
        this.content = content;
    }
}

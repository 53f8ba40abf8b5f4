package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a component registrar's scope: the holder it was built with and what it provides by key. */
public final class ProviderScope {
    public final Object holder;
    public final Map<ContextKey, Object> provided = new HashMap<>();

    public ProviderScope(Object holder) {
        this.holder = holder;
    }

    public void provide(ContextKey key, Object value) {
        provided.put(key, value);
    }
}

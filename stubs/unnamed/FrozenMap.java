// Stands in for Guava's ImmutableMap (Guava is not on the class path): an unmodifiable copy.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public FrozenMap(Map<Object, Object> entries) {
        // Accepts nulls, unlike Guava's ImmutableMap, which throws NullPointerException.
        map = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}

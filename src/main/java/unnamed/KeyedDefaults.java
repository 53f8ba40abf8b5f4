/*
 * Wraps a map of view-model entries in dagger's LazyClassKeyMap, which answers lookups by Class,
 * and keeps an int kind alongside it.
 */
package unnamed;

import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/** The view-model keys as Hilt hands them on: dagger's LazyClassKeyMap over the class names. */
public final class KeyedDefaults {
    public final Map<Class<?>, Object> map;
    public final int kind;

    public KeyedDefaults(Map map, int kind) {
        this.map = LazyClassKeyMap.of(map);
        this.kind = kind;
    }
}

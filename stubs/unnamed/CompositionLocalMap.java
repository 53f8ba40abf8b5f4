package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Compose runtime's CompositionLocalMap: the values provided at one point of the
 * composition. Never changed once built; plus makes a new one.
 */
public final class CompositionLocalMap extends HashMap<CompositionLocal, Object> {
    static final CompositionLocalMap EMPTY = new CompositionLocalMap();

    CompositionLocalMap plus(ProvidedValue[] values) {
        CompositionLocalMap next = new CompositionLocalMap();
        next.putAll(this);
        for (ProvidedValue v : values) {
            next.put(v.local, v.value);
        }
        return next;
    }
}

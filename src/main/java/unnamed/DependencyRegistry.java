/*
 * Keeps a registry map from a class to an inner ConcurrentHashMap of qualifier-to-factory entries.
 * registerDefaults records the default HandlerRef-to-ExecutorRef entry under PlatformUtils.class.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DependencyRegistry implements EventSubscriber, EventPublisher {

    public final HashMap providers = new HashMap();
    public ArrayDeque pending = new ArrayDeque();

    public final void registerDefaults() {
        ExecutorRef factory = ExecutorRef.DEFAULT;
        HandlerRef qualifier = HandlerRef.DEFAULT;
        // Locking on this makes check-then-create atomic, so two threads cannot install separate
        // inner maps. Repeat calls overwrite the same entry and do not add a new one.
        synchronized (this) {
            if (!providers.containsKey(PlatformUtils.class)) {
                providers.put(PlatformUtils.class, new ConcurrentHashMap());
            }

            ConcurrentHashMap inner = (ConcurrentHashMap) providers.get(PlatformUtils.class);
            inner.put(qualifier, factory);
        }
    }
}

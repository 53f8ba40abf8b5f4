package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's SnapshotStateMap (mutableStateMapOf): a map whose reads during
 * composition register the reading scope and whose changed values recompose those scopes.
 */
public final class SnapshotMap<K, V> extends HashMap<K, V> {
    private final MutableState<Integer> version = StateFactory.mutableStateOf(0);

    /**
     * Only get and put are tracked; SnapshotStateMap also tracks remove, size and iteration.
     */
    @Override
    public V get(Object key) {
        version.getValue();
        return super.get(key);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        if (!Objects.equals(old, value)) {
            version.setValue(version.getValue() + 1);
        }
        return old;
    }
}

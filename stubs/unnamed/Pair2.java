// Stand-in for the persistent map builder's mutable entry: setValue writes the value through to
// the builder of its iterator (PairFactory).
package unnamed;

import java.util.Map;

public final class Pair2 implements Map.Entry {
    public final PairFactory factory;
    public final Object key;
    public Object value;

    public Pair2(PairFactory factory, Object key, Object value) {
        this.factory = factory;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        factory.builder.put(key, newValue);
        return old;
    }
}

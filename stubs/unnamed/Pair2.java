// Stand-in for the persistent map builder's mutable entry: setValue writes the value through to
// the builder of its iterator (PairFactory).
package unnamed;

import java.util.AbstractMap;

public final class Pair2 extends AbstractMap.SimpleEntry {
    public final PairFactory factory;

    public Pair2(PairFactory factory, Object key, Object value) {
        super(key, value);
        this.factory = factory;
    }

    @Override
    public Object setValue(Object value) {
        factory.builder.put(getKey(), value);
        return super.setValue(value);
    }
}

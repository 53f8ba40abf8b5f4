/*
 * Abstract mutable list whose remove(int) and size() are final and forward to removeAt and
 * getSize, which subclasses must supply; the int constructor ignores its argument.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, KMutableList {
    public IndexedList() {}

    public abstract Object removeAt(int index);

    public abstract int getSize();

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public IndexedList(int i) {}
}

// Stand-in for the persistent hash map's trie-node iterator base (Compose runtime's copy of
// kotlinx.collections.immutable): a node's key/value buffer, its data size and the read index.
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator {
    public Object[] array = new Object[0];
    public int size;
    public int index;

    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }
}

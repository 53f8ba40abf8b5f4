/*
 * A forward-only iterator over a list by index. hasNext reads size on every call, so items added
 * during iteration are still reached.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's AbstractList iterator (private in the stdlib): walks the list through get(index).
 * The code builds only kind 0.
 */
public class IteratorImpl implements Iterator {
    public final List list;
    /**
     * The next position to read, starting at 0 and only ever growing.
     */
    public int index;

    /**
     * kind is not stored.
     */
    public IteratorImpl(int kind, List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // For example, on a two-item list, next returns get(0), then get(1), then throws
        // NoSuchElementException.
        return list.get(index++);
    }

    @Override
    public void remove() {
        // Always throws, so the list is never changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

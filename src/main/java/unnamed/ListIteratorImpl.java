/*
 * Walks a list in both directions from a chosen starting position, using the list and index fields
 * inherited from IteratorImpl. index is a cursor between elements, and this class adds the
 * backward moves and the index queries. set and add always throw, so the list cannot be changed
 * through it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Kotlin's AbstractList list iterator (private in the stdlib), starting at index. */
public final class ListIteratorImpl extends IteratorImpl implements ListIterator {
    public ListIteratorImpl(List list, int index) {
        // The base starts at 0; the bounds check and assignment below then move the cursor to the
        // requested index.
        super(0, list);
        // index may equal size, which places the cursor after the last element. On a 3-element
        // list, 3 is accepted and 4 or -1 throws.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back before the read, so from index 2 previous returns element 1 and
        // leaves the cursor at 1.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list, one below nextIndex.
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

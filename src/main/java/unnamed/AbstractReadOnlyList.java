/*
 * Gives a read-only java.util.List on top of Kotlin's AbstractCollection: every index-based
 * mutator throws UnsupportedOperationException, while equals, hashCode, indexOf and lastIndexOf
 * are worked out by walking iterators. Iteration, list iteration and subList are served by
 * IteratorImpl, ListIteratorImpl and SubList objects built over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractCollection implements List {
    public AbstractReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Follows the List contract. It can equal any List with the same size and pairwise equal
     * elements, compared in order with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        if (this.size() != list.size()) {
            return false;
        }
        // Sizes already match here, so otherIterator.next() is called exactly as often as
        // ownIterator.next() and cannot run out first.
        Iterator otherIterator = list.iterator();
        Iterator ownIterator = this.iterator();
        // Returns true once own elements run out with every pair equal, and false at the first
        // pair that FieldWriter.areEqual rejects.
        do {
            if (!ownIterator.hasNext()) {
                return true;
            }
        } while (FieldWriter.areEqual(ownIterator.next(), otherIterator.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        // Follows the List.hashCode formula, starting at 1 with nulls as 0; for [a, null] the
        // result is (31 + a.hashCode()) * 31.
        int hash = 1;
        do {
            if (!iterator.hasNext()) return hash;
            Object element = iterator.next();
            int elementHash = element != null ? element.hashCode() : 0;
            hash = hash * 31 + elementHash;
        } while (true);
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = this.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) return -1;
            // Scans forward and stops at the first match, so with duplicates the lowest index is
            // returned.
            if (FieldWriter.areEqual(iterator.next(), element)) {
                return index;
            }
            ++index;
        }
    }

    @Override
    public Iterator iterator() {
        return new IteratorImpl(0, this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts past the last element and walks backward; after previous() returns a match,
        // nextIndex() is that element's index, e.g. a match at position 2 leaves nextIndex() at 2.
        ListIterator listIterator = this.listIterator(this.size());
        do {
            if (!listIterator.hasPrevious()) return -1;
        } while (!FieldWriter.areEqual(listIterator.previous(), element));
        return listIterator.nextIndex();
    }

    @Override
    public ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListIteratorImpl(this, index);
    }

    public AbstractReadOnlyList(int ignored) {}
}

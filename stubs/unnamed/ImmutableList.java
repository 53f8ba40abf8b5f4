// Stand-in for Guava's com.google.common.collect.ImmutableList (Guava is on the test class path only): an
// unmodifiable copy of its elements in an array. Nulls are rejected.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class ImmutableList extends AbstractList implements RandomAccess {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0]);
    public static final ListIterator emptyIterator = Collections.emptyListIterator();
    public final Object[] array;
    public final int size;

    private ImmutableList(Object[] array) {
        for (Object element : array) {
            Objects.requireNonNull(element);
        }
        this.array = array;
        this.size = array.length;
    }

    public static ImmutableList copyOf(Collection elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList) elements;
        }
        return elements.isEmpty() ? EMPTY : new ImmutableList(elements.toArray());
    }

    public static ImmutableList copyOf(Object[] elements) {
        return elements.length == 0 ? EMPTY : new ImmutableList(elements.clone());
    }

    public static Builder builder() {
        return new Builder();
    }

    /** ImmutableList.Builder: b adds an element, f builds the list. */
    public static final class Builder {
        private final java.util.ArrayList elements = new java.util.ArrayList();

        public Builder b(Object element) {
            // A null is rejected here only when f builds; Guava's Builder.add throws at once.
            elements.add(element);
            return this;
        }

        public ImmutableList f() {
            return copyOf(elements);
        }
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}

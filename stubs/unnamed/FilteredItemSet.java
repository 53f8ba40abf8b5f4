// Stand-in for Guava's Sets.FilteredSet (package-private in Guava), the parent FilteredSortedSet
// extends: a live view of the elements of unfiltered that predicate accepts.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Neither add nor remove is overridden, so both throw UnsupportedOperationException; Guava's
 * filtered set checks the predicate and adds to unfiltered, and removes matching elements from it.
 */
public class FilteredItemSet extends AbstractSet {
    public final Collection unfiltered;
    public final ItemPredicate predicate;

    public FilteredItemSet(Collection unfiltered, ItemPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator source = unfiltered.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    Object element = source.next();
                    if (predicate.apply(element)) {
                        next = element;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }
}

/*
 * Presents the window [offset, end) of a backing list as a mutable list. Each view index is
 * shifted by offset before it reaches the backing list. Each insert or removal made through the
 * view moves end by the same count, so size stays end minus offset. Changes made to the backing
 * list directly do not update end. Apart from the tag it passes to iterators and nested views,
 * kind only changes whether some methods null-check their collection argument; both branches
 * otherwise perform the same list operations.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * Mutable view of the range [offset, end) of a backing list.
 */
public final class SubListView implements List, KMutableList {
    /**
     * Tag passed on to iterators and nested views; 0 also adds null checks on collection and array
     * arguments.
     */
    public final int kind;
    public final List list;
    /**
     * Fixed start of the window in backing-list indices.
     */
    public final int offset;
    /**
     * Exclusive end of the window, moved by every change made through this view.
     */
    public int end;

    public SubListView(List list, int offset, int end, int kind) {
        this.kind = kind;
        this.list = list;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public final void add(int index, Object element) {
        switch(this.kind) {
            case 0: {
                // The index is relative to the view, so offset 3 and index 1 insert at backing
                // index 4, and end then grows by one.
                this.list.add(index + this.offset, element);
                ++this.end;
                return;
            }
            default: {
                this.list.add(index + this.offset, element);
                ++this.end;
                return;
            }
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        boolean changed = false;
        switch(this.kind) {
            case 0: {
                // Throws NullPointerException on a null collection before the backing list is
                // touched.
                collection.getClass();
                // Inserts before the given view index; end grows by the collection's size, and the
                // result is true only for a non-empty collection.
                this.list.addAll(index + this.offset, collection);
                int end = this.end;
                this.end = collection.size() + end;
                if(collection.size() > 0) {
                    changed = true;
                }

                return changed;
            }
            default: {
                this.list.addAll(index + this.offset, collection);
                int size = collection.size();
                this.end += size;
                if(size > 0) {
                    changed = true;
                }

                return changed;
            }
        }
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            case 0: {
                // Removes from the back toward offset, so indices still to be removed never shift.
                // For example, offset 2 and end 5 remove backing indices 4, 3 and 2, leaving end
                // at 2.
                int start = this.offset;
                List list = this.list;
                int i = this.end - 1;
                // An empty window, where end equals offset, skips the loop.
                if(start <= i) {
                    while(true) {
                        list.remove(i);
                        if(i == start) {
                            break;
                        }

                        --i;
                    }
                }

                this.end = start;
                return;
            }
            default: {
                int start = this.offset;
                List list = this.list;
                int i = this.end - 1;
                if(start <= i) {
                    while(true) {
                        list.remove(i);
                        if(i == start) {
                            break;
                        }

                        --i;
                    }
                }

                this.end = start;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch(this.kind) {
            case 0: {
                int i = this.offset;
                int end = this.end;
                while(i < end) {
                    // Compares with FieldWriter.areEqual over backing indices offset to end minus
                    // one, so elements outside the window are never matched.
                    if(FieldWriter.areEqual(this.list.get(i), element)) {
                        return true;
                    }

                    ++i;
                }

                return false;
            }
            default: {
                int i = this.offset;
                int end = this.end;
                while(i < end) {
                    if(FieldWriter.areEqual(this.list.get(i), element)) {
                        return true;
                    }

                    ++i;
                }

                return false;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch(this.kind) {
            case 0: {
                // Each element is checked with contains, so an empty collection gives true.
                collection.getClass();
                Iterator it = collection.iterator();
                while(true) {
                    if(!it.hasNext()) {
                        return true;
                    }
                    else if(!this.contains(it.next())) {
                        return false;
                    }
                }
            }
            default: {
                Iterator it = collection.iterator();
                while(true) {
                    if(!it.hasNext()) {
                        return true;
                    }
                    else if(!this.contains(it.next())) {
                        return false;
                    }
                }
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch(this.kind) {
            case 0: {
                // ListBounds checks the view-relative index against this view before offset is
                // added.
                ListBounds.checkElementIndex(index, this);
                return this.list.get(index + this.offset);
            }
            default: {
                ListBounds.checkElementIndex(index, this);
                return this.list.get(index + this.offset);
            }
        }
    }

    @Override
    public final int indexOf(Object element) {
        int result;
        switch(this.kind) {
            case 0: {
                int i = this.offset;
                int end = this.end;
                while(true) {
                    if(i < end) {
                        if(!FieldWriter.areEqual(this.list.get(i), element)) {
                            ++i;
                            continue;
                        }

                        // Converts the backing index back to a view index; for example, offset 3
                        // and a match at backing index 5 return 2. No match returns -1.
                        result = i - this.offset;
                    }
                    else {
                        result = -1;
                    }

                    return result;
                }
            }
            default: {
                int i = this.offset;
                int end = this.end;
                while(true) {
                    if(i < end) {
                        if(!FieldWriter.areEqual(this.list.get(i), element)) {
                            ++i;
                            continue;
                        }

                        result = i - this.offset;
                    }
                    else {
                        result = -1;
                    }

                    return result;
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch(this.kind) {
            case 0: {
                // The view is empty exactly when end has come back down to offset.
                if(this.end == this.offset) {
                    return true;
                }

                return false;
            }
            default: {
                if(this.end == this.offset) {
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0: {
                // Iteration starts at view index 0, and the second argument passes kind on to the
                // iterator.
                return new SubListIterator(0, 0, this);
            }
            default: {
                return new SubListIterator(0, 1, this);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch(this.kind) {
            case 0: {
                int start = this.offset;
                int i = this.end - 1;
                if(start <= i) {
                    // Scans from end minus one down to offset and returns the first match as a
                    // view index, or -1 once offset is checked without a match.
                    for(; !FieldWriter.areEqual(this.list.get(i), element); --i) {
                        if(i == start) {
                            return -1;
                        }
                    }

                    return i - start;
                }

                return -1;
            }
            default: {
                int start = this.offset;
                int i = this.end - 1;
                if(start <= i) {
                    for(; !FieldWriter.areEqual(this.list.get(i), element); --i) {
                        if(i == start) {
                            return -1;
                        }
                    }

                    return i - start;
                }

                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch(this.kind) {
            case 0: {
                return new SubListIterator(0, 0, this);
            }
            default: {
                return new SubListIterator(0, 1, this);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch(this.kind) {
            case 0: {
                int i = this.offset;
                int end = this.end;
                while(i < end) {
                    if(FieldWriter.areEqual(this.list.get(i), element)) {
                        // Only the first match is removed, and end shrinks by one so the window
                        // keeps its start.
                        this.list.remove(i);
                        --this.end;
                        return true;
                    }

                    ++i;
                }

                return false;
            }
            default: {
                int i = this.offset;
                int end = this.end;
                while(i < end) {
                    if(FieldWriter.areEqual(this.list.get(i), element)) {
                        this.list.remove(i);
                        --this.end;
                        return true;
                    }

                    ++i;
                }

                return false;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int oldEnd;
        switch(this.kind) {
            case 0: {
                collection.getClass();
                // Each element is removed repeatedly until remove finds no more copies, so
                // duplicates inside the window all go; the result is true whenever end moved.
                oldEnd = this.end;
                Iterator it = collection.iterator();
                while(true) {
                    if(!it.hasNext()) {
                        return oldEnd != this.end ? true : false;
                    }

                    Object element = it.next();
                    while(this.remove(element)) {
                    }
                }
            }
            default: {
                oldEnd = this.end;
                Iterator it = collection.iterator();
                while(true) {
                    if(!it.hasNext()) {
                        return oldEnd != this.end ? true : false;
                    }
                    else {
                        Object element = it.next();
                        while(this.remove(element)) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch(this.kind) {
            case 0: {
                collection.getClass();
                int oldEnd = this.end;
                int start = this.offset;
                List list = this.list;
                // Walks from the back so removals don't shift indices still to be visited, and
                // each removal lowers end. For example, window [1, 4) over [a, b, c, d] retaining
                // {c} removes d and then b, leaving end at 2 and the view as [c].
                int i = this.end - 1;
                if(start <= i) {
                    while(true) {
                        if(!collection.contains(list.get(i))) {
                            list.remove(i);
                            --this.end;
                        }

                        if(i == start) {
                            break;
                        }

                        --i;
                    }
                }

                // True only when at least one element was removed.
                if(oldEnd != this.end) {
                    return true;
                }

                return false;
            }
            default: {
                int oldEnd = this.end;
                int start = this.offset;
                List list = this.list;
                int i = this.end - 1;
                if(start <= i) {
                    while(true) {
                        if(!collection.contains(list.get(i))) {
                            list.remove(i);
                            --this.end;
                        }

                        if(i == start) {
                            break;
                        }

                        --i;
                    }
                }

                if(oldEnd == this.end) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch(this.kind) {
            case 0: {
                // Replaces the element at offset plus index and returns the value the backing list
                // gave back.
                ListBounds.checkElementIndex(index, this);
                return this.list.set(index + this.offset, element);
            }
            default: {
                ListBounds.checkElementIndex(index, this);
                return this.list.set(index + this.offset, element);
            }
        }
    }

    @Override
    public final int size() {
        switch(this.kind) {
            case 0: {
                int end = this.end;
                int off = this.offset;
                // Size is derived on each call, never stored, so it always reflects the current
                // end.
                return end - off;
            }
            default: {
                int end = this.end;
                int off = this.offset;
                return end - off;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch(this.kind) {
            case 0: {
                // The nested view wraps this view, not the backing list, so its changes run
                // through this view's methods and keep this view's end in step.
                ListBounds.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 0);
            }
            default: {
                ListBounds.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 1);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch(this.kind) {
            case 0: {
                array.getClass();
                // Delegates to Kotlin's collection-to-array helper with this view; case 0 first
                // rejects a null array.
                return CollectionToArray.toArray(this, array);
            }
            default: {
                return CollectionToArray.toArray(this, array);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch(this.kind) {
            case 0: {
                return CollectionToArray.toArray(this);
            }
            default: {
                return CollectionToArray.toArray(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch(this.kind) {
            case 0: {
                // Starts the iterator at the given view index.
                return new SubListIterator(index, 0, this);
            }
            default: {
                return new SubListIterator(index, 1, this);
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch(this.kind) {
            case 0: {
                // Appends at backing index end, just after the window, then moves end past the new
                // element. For example, offset 2 and end 5 insert at backing index 5, and end
                // becomes 6.
                this.list.add(this.end++, element);
                return true;
            }
            default: {
                this.list.add(this.end++, element);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean changed = false;
        int end = 0;
        switch(this.kind) {
            case 0: {
                collection.getClass();
                // Inserts at the window's end and grows end by the collection's size.
                this.list.addAll(this.end, collection);
                end = this.end;
                this.end = collection.size() + end;
                if(collection.size() > 0) {
                    changed = true;
                }

                return changed;
            }
            default: {
                this.list.addAll(this.end, collection);
                int size = collection.size();
                this.end += size;
                if(size > 0) {
                    changed = true;
                }

                return changed;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch(this.kind) {
            case 0: {
                // The view index is checked before the shift by offset, and end shrinks by one
                // after the backing list removes the element.
                ListBounds.checkElementIndex(index, this);
                Object result = this.list.remove(index + this.offset);
                --this.end;
                return result;
            }
            default: {
                ListBounds.checkElementIndex(index, this);
                Object result = this.list.remove(index + this.offset);
                --this.end;
                return result;
            }
        }
    }
}

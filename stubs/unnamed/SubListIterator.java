// Stand-in for the Compose runtime's list iterator over a SubListView, starting at index; edits go
// through the view.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class SubListIterator implements ListIterator {
    public final int kind;
    public final SubListView view;
    public int index;
    public int last = -1;

    public SubListIterator(int index, int kind, SubListView view) {
        this.index = index;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean hasNext() {
        return index < view.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index;
        return view.get(index++);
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
        last = --index;
        return view.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        view.remove(last);
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        view.set(last, element);
    }

    @Override
    public void add(Object element) {
        view.add(index++, element);
        last = -1;
    }
}

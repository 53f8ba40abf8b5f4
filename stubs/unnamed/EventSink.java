package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf), as the navigation back
 * stack uses it: a list whose reads during composition register the reading scope and whose
 * changes recompose those scopes.
 */
public final class EventSink extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private final MutableState<Integer> version = StateFactory.mutableStateOf(0);

    @Override
    public Object get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    private void changed() {
        modCount++;
        version.setValue(version.getValue() + 1);
    }
}

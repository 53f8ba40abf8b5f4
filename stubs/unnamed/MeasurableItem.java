/*
 * Stores boxed Integers, unlike MutableIntList's int array.
 */
package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.collection's MutableIntList. */
public final class MeasurableItem {
    final ArrayList<Integer> items = new ArrayList<>();

    public void add(int value) {
        items.add(value);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.collection's IntList.toList(). */
public final class IntLists {
    private IntLists() {
    }

    public static List<Integer> toList(MeasurableItem list) {
        return new ArrayList<>(list.items);
    }
}

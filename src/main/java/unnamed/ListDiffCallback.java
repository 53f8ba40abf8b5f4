/*
 * Receives an old list and a new list to dispatch a diff between them.
 */
package unnamed;

import java.util.List;

public interface ListDiffCallback {
    void dispatchDiff(List oldList, List newList);
}

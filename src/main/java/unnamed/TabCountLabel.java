/*
 * Looks the tab up in the counts map and returns that entry as it is, or null when the tab has no
 * entry.
 */
package unnamed;

import java.util.Map;

/** A tab's result count text from the counts map. */
public final class TabCountLabel implements Action {
    private final Map counts;

    public TabCountLabel(int kind, SearchUiState state, Map counts) {
        this.counts = counts;
    }

    @Override
    public Object invoke(Object tab) {
        return counts.get(tab);
    }
}

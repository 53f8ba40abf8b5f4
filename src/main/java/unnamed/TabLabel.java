/*
 * Returns the title the map holds for the given tab, or null when it holds none.
 */
package unnamed;

import java.util.Map;

/** A tab's title from the titles map. */
public final class TabLabel implements Action {
    private final Map titles;

    public TabLabel(Map titles, int kind) {
        this.titles = titles;
    }

    @Override
    public Object invoke(Object tab) {
        return titles.get(tab);
    }
}

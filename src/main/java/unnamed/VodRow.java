/*
 * Used only statically, since the private constructor blocks instances. render hands its row to
 * ResultRow.render, taking each item's label from its title after a cast to VodItem, so an item of
 * any other type fails that cast.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** A row of VOD titles (search results or recently opened titles). */
public final class VodRow {
    private VodRow() {
    }

    public static void render(Modifier modifier, List items, ListState listState, Map focusMap, FocusHandle searchFocus, Callback0 onUp,
                              Action onSelect, Action onClick, Composer composer, int changed, int defaults) {
        ResultRow.render(-1301, modifier, items, listState, focusMap, onUp, onSelect, onClick, item -> ((VodItem) item).title, composer);
    }
}

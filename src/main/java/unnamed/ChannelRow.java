/*
 * Draws a channel row by delegating to ResultRow with the key -1302, labelling each item with its
 * name.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** A row of channels (search results or recently watched channels). */
public final class ChannelRow {
    private ChannelRow() {
    }

    public static void render(Modifier modifier, List items, ListState listState, Map focusMap, FocusHandle searchFocus, Callback0 onUp,
                              Action onSelect, Action onClick, Composer composer, int changed, int defaults) {
        // Each item is cast to ChannelDto for its label, so the list must hold only ChannelDto
        // values or drawing throws ClassCastException.
        ResultRow.render(-1302, modifier, items, listState, focusMap, onUp, onSelect, onClick, item -> ((ChannelDto) item).getName(), composer);
    }
}

/*
 * Draws a row of programme search results by handing them to ResultRow. Each label is the
 * ProgramItem's title and channel name joined by a middle dot, for example "News · Channel 5".
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** A row of EPG programmes found by a search, each shown with its channel. */
public final class ProgramRow {
    private ProgramRow() {
    }

    public static void render(Modifier modifier, List items, ListState listState, Map focusMap, FocusHandle searchFocus, Callback0 onUp,
                              Action onSelect, Action onClick, Composer composer, int changed) {
        ResultRow.render(-1303, modifier, items, listState, focusMap, onUp, onSelect, onClick,
                item -> ((ProgramItem) item).title + " · " + ((ProgramItem) item).channelName, composer);
    }
}

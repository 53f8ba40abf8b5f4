/*
 * Chooses where focus goes when the search field is submitted. It reads the SearchUiState captured
 * at construction, not a live one. Results come first, then recent channels, then recent VOD; when
 * all three are empty, nothing is focused. A recent item's handle comes from a map keyed by that
 * item.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search field's submit: focus goes down to the results when there are any, otherwise to the
 * remembered (or first) item of the recent row shown.
 */
public final class SearchSubmitHandler implements Callback0, Function0<Object> {
    private final SearchUiState state;
    private final FocusHandle contentFocus;
    private final MutableState selectedRecentChannel;
    private final MutableState selectedRecentVod;
    private final Map recentChannelFocus;
    private final Map recentVodFocus;

    public SearchSubmitHandler(SearchUiState state, FocusHandle contentFocus, EffectScope scope, MutableState selectedRecentChannel,
                               MutableState selectedRecentVod, ListState recentChannelList, Map recentChannelFocus,
                               ListState recentVodList, Map recentVodFocus) {
        this.state = state;
        this.contentFocus = contentFocus;
        this.selectedRecentChannel = selectedRecentChannel;
        this.selectedRecentVod = selectedRecentVod;
        this.recentChannelFocus = recentChannelFocus;
        this.recentVodFocus = recentVodFocus;
    }

    @Override
    public Object invoke() {
        // Non-empty tabs take precedence, and SearchTabs attaches contentFocus to the current tab,
        // so the request lands there.
        if (!state.tabs.isEmpty()) {
            contentFocus.request();
        } else if (!state.recentChannels.isEmpty()) {
            focus(recentChannelFocus, selectedRecentChannel.getValue());
        } else if (!state.recentVod.isEmpty()) {
            focus(recentVodFocus, selectedRecentVod.getValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the selected item's handle. A null selection, or one missing from the map, takes
     * the map's first value in iteration order, and an empty map requests nothing. E.g. a selected
     * C with handles only for A and B focuses A when A iterates first.
     */
    private static void focus(Map focusMap, Object selected) {
        Object handle = selected == null ? null : focusMap.get(selected);
        if (handle == null && !focusMap.isEmpty()) {
            handle = focusMap.values().iterator().next();
        }
        if (handle != null) {
            ((FocusHandle) handle).request();
        }
    }
}

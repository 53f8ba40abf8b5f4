/*
 * The effect reads the current state each time it runs and, when there is no focusRequest, leaves
 * focus alone. Otherwise it takes the focus map for the selected tab and requests the first
 * requester its values iterate to. Results of the other tabs are never considered.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * Runs when the state asks for focus (focusRequest): the result rows' first item takes it when there
 * are results, otherwise the search field; the tabs are marked unfocused.
 */
public final class FocusRestoreEffect implements Callback2 {
    private final SearchUiState state;
    private final Map channelFocus;
    private final Map vodFocus;
    private final Map programFocus;
    private final FocusHandle searchFocus;
    private final MutableState tabsFocused;

    public FocusRestoreEffect(SearchUiState state, ListState channelList, Map channelFocus, ListState vodList, Map vodFocus,
                              ListState programList, Map programFocus, FocusHandle contentFocus, ListState recentChannelList,
                              Map recentChannelFocus, ListState recentVodList, Map recentVodFocus, FocusHandle searchFocus,
                              MutableState tabsFocused, Object continuation) {
        this.state = state;
        this.channelFocus = channelFocus;
        this.vodFocus = vodFocus;
        this.programFocus = programFocus;
        this.searchFocus = searchFocus;
        this.tabsFocused = tabsFocused;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (state.focusRequest == null) {
            return Unit.INSTANCE;
        }
        // Cleared before focus moves, so the tabs no longer count as focused once a row or the
        // field holds focus.
        tabsFocused.setValue(Boolean.FALSE);
        // VOD maps to vodFocus, EPG to programFocus and Channels to channelFocus; any other tab
        // gives null.
        Map focus = state.selectedTab == SearchTab.VOD ? vodFocus : state.selectedTab == SearchTab.EPG ? programFocus
                : state.selectedTab == SearchTab.CHANNELS ? channelFocus : null;
        // A null or empty map means the tab has no requesters to focus, so focus returns to the
        // search field.
        if (focus == null || focus.isEmpty()) {
            searchFocus.request();
        } else {
            ((FocusHandle) focus.values().iterator().next()).request();
        }
        return Unit.INSTANCE;
    }
}

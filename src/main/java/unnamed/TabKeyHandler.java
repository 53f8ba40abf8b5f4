/*
 * Handles a key on the tab row: a Down key with a tab selected is consumed, and pressing it moves
 * focus into that tab's list. The selected tab picks one matching set of focus map, selected-item
 * state and item list. VOD and EPG are named, and every other tab uses the channel set. Other
 * keys, or any key while no tab is selected, return false and are not consumed.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import java.util.Map;

/**
 * The tab row's Down key: the selected tab's list takes focus at its remembered item, or at its
 * first one.
 */
public final class TabKeyHandler implements Callback0, kotlin.jvm.functions.Function1<Object, Object> {
    private final SearchUiState state;
    private final Map vodFocus;
    private final Map programFocus;
    private final Map channelFocus;
    private final MutableState selectedVod;
    private final MutableState selectedProgram;
    private final MutableState selectedChannel;

    public TabKeyHandler(EffectScope scope, SearchUiState state, ListState vodList, Map vodFocus, ListState programList, Map programFocus,
                         ListState channelList, Map channelFocus, MutableState selectedVod, MutableState selectedProgram,
                         MutableState selectedChannel) {
        this.state = state;
        this.vodFocus = vodFocus;
        this.programFocus = programFocus;
        this.channelFocus = channelFocus;
        this.selectedVod = selectedVod;
        this.selectedProgram = selectedProgram;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = ((KeyEventWrapper) value).event;
        if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN || state.selectedTab == null) {
            return false;
        }
        // Both the press and the release of Down return true, but only the press moves focus, so
        // one keystroke requests focus once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Map focus = state.selectedTab == SearchTab.VOD ? vodFocus : state.selectedTab == SearchTab.EPG ? programFocus : channelFocus;
            MutableState selected = state.selectedTab == SearchTab.VOD ? selectedVod
                    : state.selectedTab == SearchTab.EPG ? selectedProgram : selectedChannel;
            List items = state.selectedTab == SearchTab.VOD ? state.vodItems : state.selectedTab == SearchTab.EPG ? state.programs : state.channels;
            // The remembered selection wins, and without one the first item is used. An empty list
            // with nothing selected gives no key, so no focus is requested.
            Object key = selected.getValue() != null ? selected.getValue() : items.isEmpty() ? null : items.get(0);
            // A key with no handle in the focus map also requests nothing.
            Object handle = key == null ? null : focus.get(key);
            if (handle != null) {
                ((FocusHandle) handle).request();
            }
        }
        return true;
    }
}

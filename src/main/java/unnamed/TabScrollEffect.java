/*
 * Keeps a remembered copy of the selected tab in step with the UI state and resets all three lists
 * when the two differ. The copy is updated first, so running again with the same tab does nothing.
 * All three lists scroll to the top, not just the new tab's, and all three row selections are
 * cleared, so TabKeyHandler's next Down falls back to the first item of the selected tab's list.
 */
package unnamed;

import kotlin.Unit;

/**
 * Runs when the selected tab changes: the tab state follows, the new tab's list goes back to its
 * first item and the rows' selections are cleared.
 */
public final class TabScrollEffect implements Callback2 {
    private final SearchUiState state;
    private final ListState vodList;
    private final ListState programList;
    private final ListState channelList;
    private final MutableState selectedTab;
    private final MutableState selectedVod;
    private final MutableState selectedProgram;
    private final MutableState selectedChannel;

    public TabScrollEffect(SearchUiState state, ListState vodList, ListState programList, ListState channelList, MutableState selectedTab,
                           MutableState selectedVod, MutableState selectedProgram, MutableState selectedChannel, Object continuation) {
        this.state = state;
        this.vodList = vodList;
        this.programList = programList;
        this.channelList = channelList;
        this.selectedTab = selectedTab;
        this.selectedVod = selectedVod;
        this.selectedProgram = selectedProgram;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (selectedTab.getValue() != state.selectedTab) {
            selectedTab.setValue(state.selectedTab);
            vodList.scrollToIndex(0);
            programList.scrollToIndex(0);
            channelList.scrollToIndex(0);
            selectedVod.setValue(null);
            selectedProgram.setValue(null);
            selectedChannel.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

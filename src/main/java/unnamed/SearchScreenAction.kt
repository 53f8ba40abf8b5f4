/*
 * Each case is one request that SearchViewModel.intent handles. The class is sealed, so that when
 * needs no else branch. DialogDismissed carries nothing, so one shared object serves.
 */
package unnamed

/** What the search screen asks of its view model. */
sealed class SearchScreenAction {
    data class QueryChanged(val query: String) : SearchScreenAction()
    data class SuggestionSelected(val query: String) : SearchScreenAction()
    data class TabSelected(val tab: SearchTab) : SearchScreenAction()
    data class ChannelClicked(val channel: ChannelDto) : SearchScreenAction()
    data class VodClicked(val vod: VodItem) : SearchScreenAction()
    data class ProgramClicked(val program: ProgramItem) : SearchScreenAction()
    data class KeyboardVisible(val visible: Boolean) : SearchScreenAction()
    object DialogDismissed : SearchScreenAction()
}

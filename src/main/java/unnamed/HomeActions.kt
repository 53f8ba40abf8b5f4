package unnamed

/** What the Home screen asks of MainViewModel.onAction. */
sealed class HomeAction

/** Reload the slider, the VOD bookmarks and the recommendations. */
object ReloadHome : HomeAction()

/** Select the slider's next title, the first after the last. */
object NextSliderTitle : HomeAction()

/** Select this slider title. */
class SelectSliderTitle(@JvmField val row: SeriesDetails?) : HomeAction()

/** A slider title was shown; nothing changes. */
object SliderTitleShown : HomeAction()

/** The row in focus: its type and the index of its item in focus. */
class RowFocused(@JvmField val currentRow: Pair<Any?, Any?>?) : HomeAction()

/** A row's title as the screen shows it. */
class RowTitle(@JvmField val type: HomeRowType, @JvmField val title: String) : HomeAction()

/** The pending route was opened. */
open class RouteOpened : HomeAction()

/** "See all" on the row in focus, with the list's title. */
class SeeAll(@JvmField val title: String?) : HomeAction()

/** The "see all" list's title and kind were taken. */
object SeeAllTaken : HomeAction()

/** Back on Home: with no "see all" open, the slider's first title and the slider in focus. */
object BackOnHome : HomeAction()

/** The item at this position of the row in focus got focus. */
class ItemFocused(@JvmField val position: Int) : HomeAction()

/** Keep the item in focus, under this key, to give focus back to. */
class KeepFocus(@JvmField val key: String?) : HomeAction()

/** The item in focus is forgotten. */
object ForgetFocus : HomeAction()

/** Focus was given back. */
object FocusRestored : HomeAction()

/** Open this item of a row. */
class OpenItem(@JvmField val item: Any?) : HomeAction()

/** Play this VOD bookmark. */
class PlayBookmark(@JvmField val target: BookmarkSelection) : HomeAction()

/** The player request was taken. */
object PlayerRequestTaken : HomeAction()

/** The "see all" list was opened. */
object SeeAllOpened : HomeAction()

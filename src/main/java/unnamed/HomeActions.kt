package unnamed

/** What the Home screen asks of MainViewModel.onAction. */
sealed class gu1

/** Reload the slider, the VOD bookmarks and the recommendations. */
object vt1 : gu1()

/** Select the slider's next title, the first after the last. */
object st1 : gu1()

/** Select this slider title. */
class cu1(@JvmField val row: SeriesDetails?) : gu1()

/** A slider title was shown; nothing changes. */
object du1 : gu1()

/** The row in focus: its type and the index of its item in focus. */
class bu1(@JvmField val currentRow: Pair<Any?, Any?>?) : gu1()

/** A row's title as the screen shows it. */
class au1(@JvmField val type: HomeRowType, @JvmField val title: String) : gu1()

/** The pending route was opened. */
open class pt1 : gu1()

/** "See all" on the row in focus, with the list's title. */
class rt1(@JvmField val title: String?) : gu1()

/** The "see all" list's title and kind were taken. */
object xt1 : gu1()

/** Back on Home: with no "see all" open, the slider's first title and the slider in focus. */
object zt1 : gu1()

/** The item at this position of the row in focus got focus. */
class ot1(@JvmField val position: Int) : gu1()

/** Keep the item in focus, under this key, to give focus back to. */
class ut1(@JvmField val key: String?) : gu1()

/** The item in focus is forgotten. */
object tt1 : gu1()

/** Focus was given back. */
object wt1 : gu1()

/** Open this item of a row. */
class eu1(@JvmField val item: Any?) : gu1()

/** Play this VOD bookmark. */
class fu1(@JvmField val target: BookmarkSelection) : gu1()

/** The player request was taken. */
object yt1 : gu1()

/** The "see all" list was opened. */
object qt1 : gu1()

/*
 * One class that plays two roles, chosen by its constructor. The first constructor fills only the
 * counter fields, for run. The second fills only item and viewModel, for invoke. Each role reads
 * fields the other leaves null. invoke maps the item's type to a route and publishes it as
 * pendingRoute for Home's route effect to push.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Two compiled blocks under one name. Kind 3 adds value to total for a DispatcherCounter (a stand-in for the
 * library's block). The home block opens an item of a Home row or of its list: MainViewModel's state
 * gets the route to open, a title's details, a channel's live player or a TV bookmark's programme from
 * its position.
 */
class HomeItemBlock private constructor(
    @JvmField val owner: DispatcherCounter?,
    @JvmField val value: Long,
    @JvmField val total: Ref.LongRef?,
    @JvmField val kind: Int,
    private val item: Any?,
    private val viewModel: MainViewModel?,
) : Runnable, suspend (CoroutineScope) -> Unit {
    /**
     * completion is not stored.
     */
    constructor(owner: DispatcherCounter, value: Long, total: Ref.LongRef, completion: Continuation<Any?>?, kind: Int) : this(owner, value, total, kind, null, null)

    /**
     * Kind -1 marks the home block. total stays null here, so run on such a block throws
     * NullPointerException.
     */
    constructor(item: Any?, viewModel: MainViewModel, completion: Continuation<*>?) : this(null, 0L, null, -1, item, viewModel)

    override fun run() {
        // For example, total 10 with value 5 becomes 15.
        total!!.element += value
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Titles open their details by id and name, and channels play live from position 0. TV
        // bookmarks play their programme by epgId, as kind "epg", from the saved position. A
        // favourite channel gets an empty title. Any other item returns without touching state.
        val route: Route = when (val item = item) {
            is SeriesDetails -> DetailRoute(DetailKey(item.id.toLong(), item.name))
            is VodRecommendation -> DetailRoute(DetailKey(item.id, item.name))
            is VodFavoriteEntity -> DetailRoute(DetailKey(item.id, item.name))
            is VodItem -> DetailRoute(DetailKey(item.id.toLong(), item.title))
            is ChannelEntity -> PlaybackRoute(item.id, item.name, "channel", null, 0)
            is ChannelFavoriteEntity -> PlaybackRoute(item.channelId.toLong(), "", "channel", null, 0)
            is TvBookmarkTemporaryWithIcon -> item.bookmark.let { PlaybackRoute(it.epgId, it.progname, "epg", null, it.position.toLong()) }
            is TvBookmarkPermanentWithIcon -> item.bookmark.let { PlaybackRoute(it.epgId, it.progname, "epg", null, it.position.toLong()) }
            else -> return
        }
        val state = viewModel!!.uiState
        // Reads the state afresh on each pass and repeats until h returns true for that value and
        // its copy with the route; the block returns only then.
        while (true) {
            val value = state.value as PageUiState
            if (state.h(value, value.copy(pendingRoute = route))) return
        }
    }
}

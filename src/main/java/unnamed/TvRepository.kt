/*
 * Serves the TV player from the local channel and bookmark tables, refreshing them through
 * ContentRepository before reading where needed. The flows are cold, so each collection repeats
 * its refresh and queries and emits exactly one value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The TV player's store, in each of the roles TvPlayerViewModel gives it: the channels (the stored
 * channel list, fetched when the channel is not in it), the history of watched programmes (the
 * temporary TV bookmarks), progress saves (v2/bookmarks_tv_set), favourites and the programme
 * progress report (v2/track_progress_tv).
 */
class TvRepository(val content: ContentRepository, val channelDao: ChannelDao, val api: ApiContext) {
    fun getChannel(channelId: Int): Flow<Channel?> = flow {
        // The channel list is refreshed only when the stored rows lack the id, and a channel that
        // is still missing afterwards is emitted as null.
        if (channelDao.loadChannels().none { it.id == channelId.toLong() }) {
            content.refreshChannelList(0, false)
        }
        emit(channelDao.loadChannels().firstOrNull { it.id == channelId.toLong() }?.let(::toChannel))
    }

    fun getHistory(): Flow<List<HistoryEntry>?> = flow {
        // Bookmarks are always refreshed before reading, so every collection of this flow makes a
        // refresh call.
        content.refreshTvBookmarks(true)
        val channels = channelDao.loadChannels()
        emit(content.bookmarkDao.localDao.getAll().map { b ->
            val channel = channels.firstOrNull { it.id == b.cid }
            // Number, name and protection come from the stored channel matching the bookmark's
            // cid, falling back to 0 and the bookmark's own name and flag. The first id is the
            // epgId narrowed to Int, and the last flag is always false.
            HistoryEntry(b.epgId.toInt(), b.cid.toInt(), b.position, b.duration, b.epgId, b.epgStart, b.epgEnd, b.description,
                b.progname, b.image, b.category, channel?.number ?: 0, channel?.name ?: b.chName, channel?.isProtected ?: b.passProtect, false)
        })
    }

    suspend fun saveHistory(entry: HistoryEntry): Result<Any?> =
        content.fetchMovie(Item(entry.channelId.toLong(), entry.programId, entry.position, entry.duration, true))

    suspend fun addFavorite(channelId: Int) = content.addFavorite(channelId)

    suspend fun removeFavorite(channelId: Int) = content.removeFavorite(channelId)

    /** The stored favourite channels (channel_favorite), as the TV list reads them. */
    fun observeFavorites() = BookmarkRepository(content, 1).observeFavorites()

    suspend fun reportProgress(programId: Long, percent: Int) = TrackProgressRequest(api, api, programId, percent).invoke()

    // A stored channel row as the player takes it; the row keeps no icon entry, so the icon is the
    // row's logo and the icon entry an empty one.
    private fun toChannel(c: ChannelEntity): Channel = Channel(c.id.toInt(), c.groupId.toInt(), c.number, c.name, c.isVideo != 0,
        c.haveArchive != 0, c.hide != 0, c.icon, c.epgProgname, c.epgStart, c.epgStop, "", c.streamParams,
        ChannelIconEntity(c.id, c.name, c.icon, "", "", ""), c.isProtected != 0)
}

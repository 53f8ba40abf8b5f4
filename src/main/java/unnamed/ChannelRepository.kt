/*
 * Forwards channel list calls to a BookmarkRepository: loading goes to its load, and a favourite
 * change goes to its source's add or remove call.
 */
package unnamed

/**
 * The TV channel list's repository (StateMachineViewModel.repository): the stored channels come
 * through bookmarks, fetchVideo loads the list from the server, fetchAll toggles a favourite.
 */
class ChannelRepository(val bookmarks: BookmarkRepository) {
    /**
     * Passes 0 and false straight to load and returns its result unchanged.
     */
    suspend fun fetchVideo() = bookmarks.load(0, false)

    /** Removes the channel from the server's favourites when wasFavorite, else adds it. */
    suspend fun fetchAll(channelId: Int, wasFavorite: Boolean) =
        if (wasFavorite) bookmarks.source.removeFavorite(channelId) else bookmarks.source.addFavorite(channelId)
}

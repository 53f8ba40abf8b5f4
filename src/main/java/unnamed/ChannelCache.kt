/*
 * Slot and channel id are written as text, and text that does not parse as a number reads back as
 * 0.
 */
package unnamed

/** The channel_favorite table: slot (place) and channel id of each favourite, in the reply's order. */
class ChannelCache(store: ChannelCacheStore) {
    val dao = RowTable<ChannelFavoriteEntry>(store.db, "channel_favorite", store.dao,
        { ChannelFavoriteEntity(it.slot.toString(), it.channelId.toString()) }) { s ->
        ChannelFavoriteEntry(s.getText(1).toIntOrNull() ?: 0, 0, s.getText(0).toIntOrNull() ?: 0)
    }

    /**
     * Each entry's index becomes its row's position in the read order.
     */
    suspend fun loadFavorites(): List<ChannelFavoriteEntry> = dao.getAll().mapIndexed { index, entry -> entry.copy(index = index) }
}

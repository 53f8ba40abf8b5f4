/*
 * Replaces the stored icons through a RowTable that maps columns 0 to 5 to the six entity fields.
 */
package unnamed

/** The channel_icon table. */
class ChannelIconDao(cache: ResourceCache) {
    private val dao = RowTable(cache.source, "channel_icon", cache.cache) { s ->
        ChannelIconEntity(s.getLong(0), s.getText(1), s.getText(2), s.getText(3), s.getText(4), s.getText(5))
    }

    suspend fun replaceAll(icons: List<ChannelIconEntity>) = dao.replaceAll(icons)
}

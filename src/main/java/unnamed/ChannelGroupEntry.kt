package unnamed

/** A VOD bookmark row: the title (channelId), its place in the list, name, hidden flag and bookmarked videos. */
data class ChannelGroupEntry(
    val channelId: Long,
    val position: Int,
    val name: String,
    val hidden: Int,
    val videos: List<VodBookmarkVideo>,
)

/** The temporary VOD bookmarks use the same row. */
typealias MovieGroupEntry = ChannelGroupEntry

/** The permanent VOD bookmarks use the same row. */
typealias MovieBookmarkPermanentEntity = ChannelGroupEntry

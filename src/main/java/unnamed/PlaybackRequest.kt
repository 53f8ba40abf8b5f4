package unnamed

/** A request to play a title from a position, as the screens hand it to navigation. */
data class PlaybackRequest(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val extra: String?,
    @JvmField val position: Long,
)

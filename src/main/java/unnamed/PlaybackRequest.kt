package unnamed

/** A request to play a title from a position (and where it was chosen), as the screens hand it to navigation. */
data class PlaybackRequest(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val extra: String?,
    @JvmField val position: Long,
    @JvmField val source: String? = null,
    @JvmField val selectionId: Int? = null,
)

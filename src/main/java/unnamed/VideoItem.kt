package unnamed

/** A video of the video cards: its channel, thumbnail, watch progress and details. */
data class VideoItem(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val thumbnail: String,
  @JvmField val channelName: String,
  @JvmField val channelIconUrl: String,
  @JvmField val position: Long,
  @JvmField val duration: Long,
  @JvmField val primaryInfo: String,
  @JvmField val secondaryInfo: String,
)

package unnamed

import kotlinx.serialization.Serializable

/** Bookmarked VOD video with its playback position and metadata. */
@Serializable
data class VodBookmarkVideo(
    val id: Long,
    val seriaNum: Int,
    val name: String,
    val image: String,
    val videoId: Long,
    val position: Int,
    val format: String,
    val duration: Int,
)

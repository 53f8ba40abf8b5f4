package unnamed

import kotlinx.serialization.Serializable

/** The v2/track_progress_tv reply. */
@Serializable
data class TrackProgressTvDto(val success: Boolean = false, val servertime: Long = 0)

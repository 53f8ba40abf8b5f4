package unnamed

import kotlinx.serialization.Serializable

/** The get_url reply: the stream address of a channel. */
@Serializable
data class StreamUrlDto(val url: String)

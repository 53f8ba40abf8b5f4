package unnamed

import kotlinx.serialization.Serializable

/** One icon set of the v2/channel_icons reply (ChannelIconsDto.result). */
@Serializable
data class ChannelIconDto(
    val id: Long,
    val title: String,
    val accessControlId: Int,
    val name: String,
    val prefix: String,
    val postfix: String,
)

package unnamed

import kotlinx.serialization.Serializable

/** One icon set of the v2/epg_channels_icons reply: an icon's URL is prefix + channel + postfix. */
@Serializable
data class ChannelIconDto(
  val id: Long,
  val title: String,
  val accessControlId: Int,
  val name: String,
  val prefix: String,
  val postfix: String,
)

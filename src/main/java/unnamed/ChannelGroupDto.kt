/*
 * A field with a default may be missing from the JSON and then takes that default; id and name are
 * required, and isProtected stays null when absent, which is distinct from an explicit 0.
 */
package unnamed

import kotlinx.serialization.Serializable

/** One group of the channel_list reply, with its channels. */
@Serializable
data class ChannelGroupDto(
    val id: Int,
    val name: String,
    val icon: String = "",
    val channels: List<ChannelDto> = emptyList(),
)

/** One channel of a group; archive, video and the EPG times come as strings. */
@Serializable
data class ChannelDto(
    val id: Int,
    val name: String,
    val icon: String = "",
    val hide: Int = 0,
    val archive: String = "0",
    val video: String = "0",
    val epgProgname: String = "",
    val epgStart: String = "",
    val epgStop: String = "",
    val epgDescription: String = "",
    val streamParams: List<StreamParamDto> = emptyList(),
    val isProtected: Int? = null,
)

/**
 * One stream parameter: a pair of required strings.
 */
@Serializable
data class StreamParamDto(val id: String, val value: String)

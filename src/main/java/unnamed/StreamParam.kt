package unnamed

import kotlinx.serialization.Serializable

/** One stream parameter of a channel, kept in the channels row's streamParams JSON. */
@Serializable
data class StreamParam(val id: Int, val value: String)

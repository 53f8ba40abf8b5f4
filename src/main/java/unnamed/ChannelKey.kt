package unnamed

import kotlinx.serialization.Serializable

/** The TV player's overlay key for a channel picked by its number. */
@Serializable
data class ChannelKey(@JvmField val number: Int) : TvScreen

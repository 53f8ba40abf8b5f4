package unnamed

import kotlinx.serialization.Serializable

/** The TV player's EPG overlay key: the channel whose programme guide it shows. */
@Serializable
data class EpgKey(@JvmField val channelIndex: Int?) : TvScreen

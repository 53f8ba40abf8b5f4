package unnamed

/** A favourite channel as the repository keeps it: the channel, its order in the reply and its slot. */
data class ChannelFavoriteEntry(val channelId: Int, val index: Int, val slot: Int)

/** The favourites reply calls a slot its place. */
val ChannelFavoriteItemDto.slot: String get() = place

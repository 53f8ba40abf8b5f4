package unnamed

/** A group of the TV channel list with its channels; id -1 is the favourites group. */
data class ChannelGroup(@JvmField val id: Int, @JvmField val name: String, @JvmField val channels: List<Channel>)

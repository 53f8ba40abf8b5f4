package unnamed

/** ServiceFactory case 88: the channel detail rows, over their DAO. */
class ChannelDetailSource(val store: ChannelDetailStore)

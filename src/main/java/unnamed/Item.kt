package unnamed

/** A TV bookmark as v2/bookmarks_tv_set sends it: the channel, the programme and the position in it. */
class Item(
    @JvmField val channelId: Long,
    @JvmField val epgId: Long,
    @JvmField val position: Int,
    @JvmField val duration: Int,
    @JvmField val temporary: Boolean,
)

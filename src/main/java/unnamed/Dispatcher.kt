package unnamed

/** ServiceFactory case 87: the channel details, over their rows, API and the cache stamps. */
class Dispatcher(val source: ChannelDetailSource, val api: ChannelDetailApi, val cacheHolder: CacheHolder)

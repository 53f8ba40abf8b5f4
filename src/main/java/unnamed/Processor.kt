package unnamed

/** ServiceFactory case 20: the playlist, over its API, its rows and the cache stamps. */
class Processor(val api: PlaylistApi, val source: PlaylistSource, val cacheHolder: CacheHolder)

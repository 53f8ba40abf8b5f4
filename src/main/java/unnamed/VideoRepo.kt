package unnamed

/** ServiceFactory case 83: the videos, over their API, rows and the cache stamps. */
class VideoRepo(val api: VideoApi, val source: VideoSource, val cacheHolder: CacheHolder)

package unnamed

/** ServiceFactory case 65: the fetcher, over its API, the apps settings store and the cache stamps. */
class Fetcher(val api: FetchApi, val storeHandle: StoreHandle, val cacheHolder: CacheHolder)

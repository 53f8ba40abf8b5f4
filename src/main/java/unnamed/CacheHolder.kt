package unnamed

/** The cache_entry DAO as the repositories get it. */
class CacheHolder(val dao: CacheStore)

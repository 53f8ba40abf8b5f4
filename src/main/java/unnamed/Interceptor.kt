package unnamed

/** ServiceFactory case 95: the sports data, from its API and source. */
class Interceptor(val api: SportsApi, val source: SportsSource)

package unnamed

/** ServiceFactory case 98: the series, from their API. */
class SeriesSource(val api: SeriesApi)

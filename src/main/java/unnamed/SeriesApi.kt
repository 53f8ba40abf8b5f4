package unnamed

/** ServiceFactory case 99: the series calls, through the app's ApiContext. */
class SeriesApi(val api: ApiContext)

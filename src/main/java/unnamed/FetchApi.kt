package unnamed

/** ServiceFactory case 66: the fetch calls, through the app's ApiContext. */
class FetchApi(val api: ApiContext)

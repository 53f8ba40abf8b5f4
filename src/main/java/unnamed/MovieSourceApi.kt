package unnamed

/** ServiceFactory case 56: the movie source calls, through the app's ApiContext. */
class MovieSourceApi(val api: ApiContext)

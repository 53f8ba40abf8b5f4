package unnamed

/** ServiceFactory case 96: the sports calls, through the app's ApiContext. */
class SportsApi(val api: ApiContext)

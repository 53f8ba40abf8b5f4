package unnamed

/** ServiceFactory case 97: the sports source, through the app's ApiContext. */
class SportsSource(val api: ApiContext)

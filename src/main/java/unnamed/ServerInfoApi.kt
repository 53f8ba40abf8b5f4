package unnamed

/** ServiceFactory case 82: the server info calls, through the app's ApiContext. */
class ServerInfoApi(val api: ApiContext)

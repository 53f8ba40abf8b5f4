package unnamed

/** ServiceFactory case 81: the server info, from its API. */
class ServerInfoRepo(val api: ServerInfoApi)

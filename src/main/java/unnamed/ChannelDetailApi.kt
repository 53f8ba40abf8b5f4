package unnamed

/** ServiceFactory case 90: the channel detail calls, through the app's ApiContext. */
class ChannelDetailApi(val api: ApiContext)

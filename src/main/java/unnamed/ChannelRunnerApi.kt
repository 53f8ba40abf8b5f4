package unnamed

/** ServiceFactory case 71: the channel runner calls, through the app's ApiContext. */
class ChannelRunnerApi(val api: ApiContext)

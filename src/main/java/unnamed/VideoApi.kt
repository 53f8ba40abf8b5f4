package unnamed

/** ServiceFactory case 84: the video calls, through the app's ApiContext. */
class VideoApi(val api: ApiContext)

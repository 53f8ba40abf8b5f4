package unnamed

/** ServiceFactory case 21: the playlist calls, through the app's ApiContext. */
class PlaylistApi(val api: ApiContext)

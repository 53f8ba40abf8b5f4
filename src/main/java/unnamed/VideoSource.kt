package unnamed

/** ServiceFactory case 85: the video rows, over their DAO. */
class VideoSource(val store: VideoStore)

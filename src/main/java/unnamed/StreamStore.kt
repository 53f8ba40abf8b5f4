package unnamed

/** The API calls the channel sync makes, through the app's ApiContext. */
class StreamStore(val api: ApiContext)

package unnamed

/** The API calls for recommendations and the TV bookmark send, made through [client]. */
class MovieApi(val client: ApiContext)

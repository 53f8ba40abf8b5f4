package unnamed

/** The API calls for favourite channels (favorites, favorites_set), made through [client]. */
class MovieCache(val client: ApiContext)

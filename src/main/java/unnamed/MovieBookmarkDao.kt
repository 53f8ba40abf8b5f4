package unnamed

/** The API calls for VOD bookmarks (v2/bookmarks_vod), made through [client]. */
class MovieBookmarkDao(val client: ApiContext)

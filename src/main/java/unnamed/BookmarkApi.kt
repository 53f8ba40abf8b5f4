package unnamed

/** The API calls for TV bookmarks (v2/bookmarks_tv), made through [client]. */
class BookmarkApi(val client: ApiContext)

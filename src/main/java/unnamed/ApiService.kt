package unnamed

/** The API calls for slider movies (v2/vod_slider_random), made through [client]. */
class ApiService(val client: ApiContext)

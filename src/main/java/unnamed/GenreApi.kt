package unnamed

/** The API calls GenreRepository makes, through the app's ApiContext. */
class GenreApi(val client: ApiContext)

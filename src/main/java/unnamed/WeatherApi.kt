package unnamed

/** The API calls a repository makes, through the app's ApiContext. */
class WeatherApi(val api: ApiContext)

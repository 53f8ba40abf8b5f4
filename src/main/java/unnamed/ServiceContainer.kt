package unnamed

/** The API calls a repository makes, through the app's ApiContext. */
class ServiceContainer(val api: ApiContext)

package unnamed

/** The API calls a repository makes, through the app's ApiContext. */
class ScopeHolder(val api: ApiContext)

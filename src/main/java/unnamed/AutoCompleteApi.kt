package unnamed

/** The API calls AutoCompleteRepo makes, through the app's ApiContext. */
class AutoCompleteApi(val api: ApiContext)

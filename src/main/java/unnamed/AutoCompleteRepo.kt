package unnamed

/** The user's settings: the API they come from and the store they are kept in. */
class AutoCompleteRepo(val api: AutoCompleteApi, val store: AutoCompleteWrapper)

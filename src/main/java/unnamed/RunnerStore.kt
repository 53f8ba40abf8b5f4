package unnamed

/** ServiceFactory case 72: the runner's store calls, through the app's ApiContext. */
class RunnerStore(val api: ApiContext)

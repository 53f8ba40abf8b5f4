package unnamed

/** ServiceFactory case 55: the movie sources, over their API and rows. */
class MovieSourceRepo(val api: MovieSourceApi, val dao: MovieSourceDao, val storeHolder: StoreHolder)

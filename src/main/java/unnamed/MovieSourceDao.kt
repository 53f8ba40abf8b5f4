package unnamed

/** ServiceFactory case 57: the movie source rows, over their DAO. */
class MovieSourceDao(val store: MovieSourceStore)

package unnamed

/** ServiceFactory case 59: the bound cache that holds nothing. */
class EmptyCache

package unnamed

/** ServiceFactory case 78: the recent items. */
class RecentStore

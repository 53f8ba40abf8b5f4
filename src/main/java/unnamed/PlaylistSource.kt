package unnamed

/** ServiceFactory case 22: the playlist rows, over their DAO. */
class PlaylistSource(val repo: PlaylistRepo)

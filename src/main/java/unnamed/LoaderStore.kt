package unnamed

/** The channel_group DAO as the repositories get it. */
class LoaderStore(val dao: LoaderHolder)

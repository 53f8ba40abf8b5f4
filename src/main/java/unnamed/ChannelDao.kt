package unnamed

/** The channels DAO with the epg_current one. */
class ChannelDao(val store: ChannelLocal, val programLocal: ProgramLocal)

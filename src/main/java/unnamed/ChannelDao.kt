/*
 * Reads and rewrites the channel_group and channels tables through RowTables on one database; the
 * channel reader maps fifteen columns and narrows longs to Int where the entity needs it.
 */
package unnamed

/** The channels DAO with the epg_current one. */
class ChannelDao(val store: ChannelLocal, val programLocal: ProgramLocal) {
    val groupDao = RowTable(store.db, "channel_group", EntityAdapter(6)) { s -> ChannelGroupEntity(s.getLong(0), s.getText(1), s.getText(2)) }

    /**
     * Column 11 holds JSON, which VideoListConverter turns into the channel's list.
     */
    val channelEntryDao = RowTable(store.db, "channels", store.dao) { s ->
        ChannelEntity(s.getLong(0), s.getLong(1), s.getLong(2).toInt(), s.getText(3), s.getLong(4).toInt(), s.getLong(5).toInt(),
            s.getText(6), s.getText(7), s.getLong(8), s.getLong(9), s.getText(10), VideoListConverter.fromJson(s.getText(11)),
            s.getLong(12).toInt(), s.getLong(13).toInt(), s.getLong(14).toInt())
    }

    suspend fun loadChannels(): List<ChannelEntity> = channelEntryDao.getAll()

    /** Replaces the groups and the channels in one transaction. */
    suspend fun replaceAll(groups: List<ChannelGroupEntity>, channels: List<ChannelEntity>) {
        runInTransaction(store.db, false, true) { connection ->
            tryExecCommand(connection, "DELETE FROM channel_group")
            tryExecCommand(connection, "DELETE FROM channels")
            groupDao.adapter.insertAll(connection, groups)
            store.dao.insertAll(connection, channels)
        }
    }
}

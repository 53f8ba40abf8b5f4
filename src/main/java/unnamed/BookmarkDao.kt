/*
 * Maps rows of the two bookmark tables to entities. The temporary table lives in channelRepo's
 * database and the permanent one in settingsRepo's.
 */
package unnamed

/** The TV bookmark tables: temporary bookmarks in localDao, permanent ones in remoteDao. */
class BookmarkDao(channelRepo: ChannelRepo, settingsRepo: SettingsRepo) {
    /**
     * Columns are read by position, 0 to 13, so the table's column order must match. Columns 2, 3
     * and 13 are narrowed from long with toInt, and columns 7 to 12 are text.
     */
    val localDao = RowTable(channelRepo.db, "tv_bookmark_temporary", channelRepo.dao) { s ->
        TvBookmarkTemporaryEntity(s.getLong(0), s.getLong(1), s.getLong(2).toInt(), s.getLong(3).toInt(), s.getLong(4), s.getLong(5),
            s.getLong(6), s.getText(7), s.getText(8), s.getText(9), s.getText(10), s.getText(11), s.getText(12), s.getLong(13).toInt())
    }
    /**
     * Same column layout and narrowing as the temporary table, but read from settingsRepo's db.
     */
    val remoteDao = RowTable(settingsRepo.db, "tv_bookmark_permanent", settingsRepo.dao) { s ->
        TvBookmarkPermanentEntity(s.getLong(0), s.getLong(1), s.getLong(2).toInt(), s.getLong(3).toInt(), s.getLong(4), s.getLong(5),
            s.getLong(6), s.getText(7), s.getText(8), s.getText(9), s.getText(10), s.getText(11), s.getText(12), s.getLong(13).toInt())
    }
    /**
     * The same instance as localDao, not a copy.
     */
    val temporary get() = localDao
    val permanent get() = remoteDao
}

/*
 * Builds two RowTables with the same row shape; they differ only in the database, table name and
 * insert adapter taken from each repository. Writing turns each ChannelGroupEntry into a
 * TemporaryBookmark and encodes every video as a JsonElement. Reading takes columns 0 to 4 by
 * position, narrows columns 1 and 3 to Int, and decodes the JSON text of column 4 back into
 * VodBookmarkVideo values, so a written bookmark reads back with its videos.
 */
package unnamed

import kotlinx.serialization.json.Json

/** The VOD bookmark tables: temporary bookmarks in localDao, permanent ones in remoteDao. */
class FavoriteDao(seriesRepo: SeriesRepo, vodRepo: VodRepo) {
    val localDao = table(seriesRepo.db, "vod_bookmark_temporary", seriesRepo.dao)
    val remoteDao = table(vodRepo.db, "vod_bookmark_permanent", vodRepo.dao)

    // Rows are TemporaryBookmark (contentId, sortIndex, name, pass, videos) with the videos as JSON.
    private fun table(db: androidx.room.RoomDatabase, name: String, adapter: EntityAdapter) = RowTable<ChannelGroupEntry>(db, name, adapter,
        { TemporaryBookmark(it.position, it.hidden, it.channelId, it.name, it.videos.map { v -> Json.encodeToJsonElement(VodBookmarkVideo.Companion.serializer(), v) }) }) { s ->
        ChannelGroupEntry(s.getLong(0), s.getLong(1).toInt(), s.getText(2), s.getLong(3).toInt(),
            VideoListConverter.fromJson(s.getText(4)).map { Json.decodeFromJsonElement(VodBookmarkVideo.Companion.serializer(), it as kotlinx.serialization.json.JsonElement) })
    }
}

/*
 * Holds what this table's queries work with: the Room database, an EntityAdapter built with kind
 * 12, and one VideoListConverter per repo.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the vod_bookmark_temporary table: its database, its insert adapter and the videos converter. */
public final class SeriesRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;
    public final VideoListConverter converter = new VideoListConverter();

    public SeriesRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(12);
    }
}

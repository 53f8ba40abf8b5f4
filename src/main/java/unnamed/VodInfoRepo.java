package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the vod_info table: its database and its insert adapter. */
public final class VodInfoRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public VodInfoRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(5);
    }
}

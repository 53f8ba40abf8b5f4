package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the channels table: its database and its insert adapter. */
public final class StoreSource {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public StoreSource(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(0);
    }
}

/*
 * Each instance builds its own EntityAdapter(11) for inserts, while db is the RoomDatabase passed
 * in.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the vod_favorite table: its database and its insert adapter. */
public final class FavoriteLocal {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public FavoriteLocal(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(11);
    }
}

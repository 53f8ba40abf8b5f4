/*
 * Holds the Room database and an EntityAdapter built with 13. Both fields are public and set only
 * in the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the vod_bookmark_permanent table: its database and its insert adapter. */
public final class VodRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public VodRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(13);
    }
}

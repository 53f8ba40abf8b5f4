/*
 * Holds the Room database and an EntityAdapter built with the argument 10; both are fixed at
 * construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the vod_recommendation table: its database and its insert adapter. */
public final class MovieSourceStore {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public MovieSourceStore(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(10);
    }
}

/*
 * Pairs a Room database with an EntityAdapter of kind 8, created once per repo instance.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the selection_movies table: its database and its insert adapter. */
public final class PlaylistRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public PlaylistRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(8);
    }
}

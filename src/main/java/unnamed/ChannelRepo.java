/*
 * Bundles a Room database with an EntityAdapter created with 14; both fields are public, final and
 * set once in the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the tv_bookmark_temporary table: its database and its insert adapter. */
public final class ChannelRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public ChannelRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(14);
    }
}

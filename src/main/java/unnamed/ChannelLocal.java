/*
 * Bundles a Room database with an EntityAdapter created with 0; both fields are public, final and
 * set once in the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the channels table: its database and its insert adapter. */
public final class ChannelLocal {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public ChannelLocal(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(0);
    }
}

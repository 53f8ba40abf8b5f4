/*
 * Pairs the Room database with a new EntityAdapter built with 2; both are fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the programs table: its database and its insert adapter. */
public final class ChannelDetailStore {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public ChannelDetailStore(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(2);
    }
}

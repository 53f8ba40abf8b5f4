/*
 * Pairs the Room database with a new EntityAdapter built with 16; both are fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the channel_favorite table: its database and its insert adapter. */
public final class ChannelCacheStore {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public ChannelCacheStore(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(16);
    }
}

/*
 * Bundles the Room database with an EntityAdapter built with kind 7; insertAll uses both.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the episodes table: its database and its insert adapter. */
public final class StoreSource {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public StoreSource(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(7);
    }
}

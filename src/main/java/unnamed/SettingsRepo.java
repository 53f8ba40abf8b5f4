/*
 * Bundles the Room database with an EntityAdapter built with kind 15; both fields are set once, at
 * construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the tv_bookmark_permanent table: its database and its insert adapter. */
public final class SettingsRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public SettingsRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(15);
    }
}

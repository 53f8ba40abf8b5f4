/*
 * Pairs a Room database with an EntityAdapter of kind 1, created once per instance.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the epg_current table: its database and its insert adapter. */
public final class ProgramLocal {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public ProgramLocal(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(1);
    }
}

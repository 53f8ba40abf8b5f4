/*
 * Gives access to vod_info rows: readRow runs a kind-22 DispatchFunction with the id on the given
 * connection.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/** DAO of the vod_info table: its database, its insert adapter and the list columns' converters. */
public final class VodInfoRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;
    public final JsonHolder2 converters = JsonHolder2.json;

    public VodInfoRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(5);
    }

    /** The stored row of one title, or null when none is stored. */
    public VodInfo readRow(SQLiteConnection connection, String id) {
        // The cast expects the dispatch to produce either a VodInfo or null.
        return (VodInfo) new DispatchFunction(22, id, this).invoke(connection);
    }
}

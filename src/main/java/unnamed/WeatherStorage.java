/*
 * Holds the Room database and an EntityAdapter built with 2. getDatabase returns that same db
 * field, and WeatherLocal reads the field directly for its query.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the programs table: its database and its insert adapter. */
public final class WeatherStorage {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public WeatherStorage(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(2);
    }

    /** The database WeatherRepository reads and writes the guide through. */
    public RoomDatabase getDatabase() {
        return db;
    }
}

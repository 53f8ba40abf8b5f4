/*
 * Writes cache_entry stamps through an EntityAdapter and exposes the database to
 * CacheExpiryChecker.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/** DAO of the cache_entry table: its database and its insert adapter. */
public final class CacheStore {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public CacheStore(RoomDatabase db) {
        this.db = db;
        // Each CacheStore builds its own adapter.
        this.dao = new EntityAdapter(22);
    }

    /** Stores the stamp of one cached list. */
    public void insertEntry(SQLiteConnection connection, CacheEntry entry) {
        // The connection comes from the caller's Room transaction, such as TimestampInsert's.
        dao.insert(connection, entry);
    }

    /** The database CacheExpiryChecker reads stored times from. */
    public RoomDatabase getDatabase() {
        return db;
    }
}

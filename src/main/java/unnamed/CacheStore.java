package unnamed;

import androidx.room.RoomDatabase;

/** DAO of the cache_entry table: its database and its insert adapter. */
public final class CacheStore {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public CacheStore(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(22);
    }

    /** The database CacheExpiryChecker reads stored times from. */
    public RoomDatabase getDatabase() {
        return db;
    }
}

/*
 * Pairs a Room database with an EntityAdapter that is created in the constructor.
 */
package unnamed;

public final class ResourceCache {
    public final androidx.room.RoomDatabase source;
    public final EntityAdapter cache;

    public ResourceCache(androidx.room.RoomDatabase source) {
        this.source = source;
        this.cache = new EntityAdapter(4);
    }
}

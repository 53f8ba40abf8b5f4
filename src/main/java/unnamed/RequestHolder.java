/*
 * Pairs a Room database with an EntityAdapter created with the argument 9.
 */
package unnamed;

public final class RequestHolder {
    public final androidx.room.RoomDatabase source;
    public final EntityAdapter cache;

    public RequestHolder(androidx.room.RoomDatabase source) {
        this.source = source;
        this.cache = new EntityAdapter(9);
    }
}

/*
 * Pairs a Room database with an EntityAdapter that the constructor creates with argument 6.
 */
package unnamed;

public final class LoaderHolder {
    public final androidx.room.RoomDatabase loader;
    public final EntityAdapter buffer;

    public LoaderHolder(androidx.room.RoomDatabase loader) {
        this.loader = loader;
        this.buffer = new EntityAdapter(6);
    }
}

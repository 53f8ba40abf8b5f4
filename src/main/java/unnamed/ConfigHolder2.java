/*
 * Pairs a Room database with an EntityAdapter cache created with the argument 22.
 */
package unnamed;

public final class ConfigHolder2 {
    public final androidx.room.RoomDatabase config;
    public final EntityAdapter cache;
    public ConfigHolder2(androidx.room.RoomDatabase config) {
        this.config = config;
        this.cache = new EntityAdapter(22);
    }
}

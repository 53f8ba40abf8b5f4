package unnamed;

import android.content.Context;

/** Stand-in for Room's RoomDatabase.Builder, under the name ServiceFactory uses. */
public final class RoomDatabaseBuilder extends DatabaseBuilder {
    public RoomDatabaseBuilder(Context context, Class klass, String name) {
        super(context, klass, name);
    }
}

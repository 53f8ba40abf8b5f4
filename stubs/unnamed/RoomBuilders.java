package unnamed;

import android.content.Context;

/** Stand-in for Room's Room.databaseBuilder, under the name ServiceFactory uses. */
public final class RoomBuilders {
    private RoomBuilders() {
    }

    public static RoomDatabaseBuilder g(Context context, Class klass, String name) {
        return new RoomDatabaseBuilder(context, klass, name);
    }
}

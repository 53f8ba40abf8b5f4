package unnamed;

import android.content.Context;

/** Stand-in for Room's RoomDatabase.Builder, under the name ServiceFactory uses. */
public final class e04 extends DatabaseBuilder {
    public e04(Context context, Class klass, String name) {
        super(context, klass, name);
    }
}

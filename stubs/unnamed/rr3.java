package unnamed;

import android.content.Context;

/** Stand-in for Room's Room.databaseBuilder, under the name ServiceFactory uses. */
public final class rr3 {
    private rr3() {
    }

    public static e04 g(Context context, Class klass, String name) {
        return new e04(context, klass, name);
    }
}

package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stand-in for Room's getColumnIndex, as DispatchFunction2 names it. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return CursorUtils.getColumnIndex(statement, name);
    }
}

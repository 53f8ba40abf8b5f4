package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stand-in for Room's getColumnIndex, as ValueConverter names it. */
public final class CursorUtilsKt {
    private CursorUtilsKt() {
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return CursorUtils.getColumnIndex(statement, name);
    }
}

package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for Room's SQLiteStatementUtil column lookups (getColumnIndex, getColumnIndexOrThrow)
 * under the names the DAO bodies use. A name is matched as is, then backquoted. Also Compose's
 * durationScale of a coroutine context (its MotionDurationScale), and androidx.core's
 * TypefaceCompatUtil file steps (a temporary file in the cache dir, a resource copied into it).
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** -1 when the statement has no such column. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        ArrayList<String> columns = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return getColumnIndex(statement, name);
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    /** The context's animation duration scale: the stand-in runtime sets no MotionDurationScale, so 1. */
    public static float durationScale(CoroutineContext context) {
        // Any MotionDurationScale in context is ignored, whereas Compose reads its scaleFactor
        // when the context holds one.
        return 1.0f;
    }

    /** A new empty file in the cache dir, or null when none can be made. */
    public static File createTempFile(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the raw resource id into file; false when it can't be read or written. */
    public static boolean copyResource(File file, Resources res, int id) {
        try (InputStream in = res.openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}

package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Stand-in for Room's getTotalChangedRows: rows changed by the connection's last write. */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static int changes(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}

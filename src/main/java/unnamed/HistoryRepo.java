/*
 * Wraps the genres table of a Room database. clearGenres deletes every row and is static, needing
 * no instance. insertGenres writes a list through the insert adapter. Both work on a connection
 * the caller supplies.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

/** DAO of the genres table: its database and its insert adapter. */
public final class HistoryRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public HistoryRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(3);
    }

    public static void clearGenres(SQLiteConnection connection) {
        RoomNamesKt.tryExecCommand(connection, "DELETE FROM genres");
    }

    public void insertGenres(SQLiteConnection connection, List genres) {
        dao.insertAll(connection, genres);
    }
}

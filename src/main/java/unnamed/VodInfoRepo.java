package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** DAO of the vod_info table: its database and its insert adapter. */
public final class VodInfoRepo {
    public final RoomDatabase db;
    public final EntityAdapter dao;

    public VodInfoRepo(RoomDatabase db) {
        this.db = db;
        this.dao = new EntityAdapter(5);
    }

    /** The stored row of one title, or null when none is stored. */
    public VodInfo readRow(SQLiteConnection connection, String id) {
        SQLiteStatement s = connection.prepare("SELECT id, name, nameOrig, description, year, viewed, country, poster, slider, genreStr,"
                + " length, isFavorite, isSerial, seasonNum, rateImdb, rateKinopoisk, rateMpaa, passProtect, genres, videos, images,"
                + " updatedAt FROM vod_info WHERE id = ?");
        try {
            s.bindText(1, id);
            if (!s.step()) return null;
            return new VodInfo(s.getText(0), text(s, 1), text(s, 2), text(s, 3), integer(s, 4), integer(s, 5), text(s, 6),
                    text(s, 7), text(s, 8), text(s, 9), integer(s, 10), s.getLong(11) != 0, s.getLong(12) != 0, integer(s, 13),
                    text(s, 14), text(s, 15), text(s, 16), s.getLong(17) != 0, VideoListConverter.fromJson(s.getText(18)),
                    VideoListConverter.fromJson(s.getText(19)), VideoListConverter.fromJson(s.getText(20)), s.getLong(21));
        } finally {
            s.close();
        }
    }

    private static String text(SQLiteStatement s, int index) {
        return s.isNull(index) ? null : s.getText(index);
    }

    private static Integer integer(SQLiteStatement s, int index) {
        return s.isNull(index) ? null : (int) s.getLong(index);
    }
}

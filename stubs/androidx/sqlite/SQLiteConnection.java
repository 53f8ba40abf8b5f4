package androidx.sqlite;

/** Stand-in for androidx.sqlite's SQLiteConnection: prepares statements on one database. */
public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}

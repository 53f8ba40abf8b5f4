package androidx.sqlite;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement: one prepared statement that is stepped row by
 * row. Bind indexes start at 1, column indexes at 0.
 */
public interface SQLiteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    double getDouble(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    /** Runs the statement up to its next row; false once there is none. */
    boolean step();

    /** Rewinds the statement so the next step runs it again with the current bindings. */
    void reset();

    @Override
    void close();
}

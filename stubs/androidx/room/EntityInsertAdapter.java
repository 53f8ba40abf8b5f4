package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.room's EntityInsertAdapter: a DAO's INSERT statement (createQuery) and
 * how one entity binds to it (bind), run for one entity or for each of several.
 */
public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    public final void insert(SQLiteConnection connection, T entity) {
        if (entity == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public final void insertAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        if (entities == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            for (T entity : entities) {
                if (entity == null) {
                    continue;
                }
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Stand-in for Room's RoomDatabase.Builder, under the name MiscUtils2 uses. b() builds the
 * database class with its no-argument constructor; the file is opened on first use.
 */
public class DatabaseBuilder {
    private final Context context;
    private final Class klass;
    private final String name;
    /** requireMigration: when false, a version change drops the tables and creates them again. */
    public boolean n = true;
    /** allowDestructiveMigrationOnDowngrade: a lower version drops and re-creates the tables. */
    public boolean o;
    /** allowDestructiveMigrationForAllTables: dropping removes every table in the file. */
    public boolean p;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase b() {
        RoomDatabase database;
        try {
            // Builds klass itself, whereas Room instantiates the generated subclass named after
            // klass with _Impl appended.
            database = (RoomDatabase) klass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getCanonicalName(), e);
        }
        database.init(context, name, n, o, p);
        return database;
    }
}

package androidx.work.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's WorkDatabase (not served on Maven Central): the work specs in an
 * Android SQLite database. State values: 0 enqueued, 1 running, 2 succeeded, 3 failed,
 * 5 cancelled; schedule_requested_at is -1 until the spec is handed to a scheduler.
 */
public class WorkDatabase extends SQLiteOpenHelper {
    public final Context context;

    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, name TEXT, state INTEGER NOT NULL,"
                + " worker_class_name TEXT NOT NULL, input BLOB NOT NULL, run_at INTEGER NOT NULL,"
                + " schedule_requested_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void runInTransaction(Runnable body) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao(getWritableDatabase());
    }

    /** One stored one-time work request. */
    public static final class WorkSpec {
        public final String id;
        public final String workerClassName;
        public final byte[] input;
        public final long runAt;

        WorkSpec(String id, String workerClassName, byte[] input, long runAt) {
            this.id = id;
            this.workerClassName = workerClassName;
            this.input = input;
            this.runAt = runAt;
        }
    }

    public static final class WorkSpecDao {
        public final SQLiteDatabase workSpecs;

        WorkSpecDao(SQLiteDatabase workSpecs) {
            this.workSpecs = workSpecs;
        }

        /** Cancels the unfinished work under a unique name. */
        public void cancelUnfinished(String name) {
            ContentValues values = new ContentValues();
            values.put("state", 5);
            workSpecs.update("workspec", values, "name=? AND state IN (0,1)", new String[] {name});
        }

        public void insert(String id, String name, String workerClassName, byte[] input, long runAt) {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", name);
            values.put("state", 0);
            values.put("worker_class_name", workerClassName);
            values.put("input", input);
            values.put("run_at", runAt);
            values.put("schedule_requested_at", -1L);
            workSpecs.insertOrThrow("workspec", null, values);
        }

        /** Enqueued specs not yet handed to a scheduler; each is marked as handed over at now. */
        public List<WorkSpec> takeUnscheduled(long now) {
            List<WorkSpec> specs = new ArrayList<>();
            try (Cursor cursor = workSpecs.rawQuery("SELECT id, worker_class_name, input, run_at FROM workspec"
                    + " WHERE state=0 AND schedule_requested_at=-1", null)) {
                while (cursor.moveToNext()) {
                    specs.add(new WorkSpec(cursor.getString(0), cursor.getString(1), cursor.getBlob(2), cursor.getLong(3)));
                }
            }
            for (WorkSpec spec : specs) {
                ContentValues values = new ContentValues();
                values.put("schedule_requested_at", now);
                workSpecs.update("workspec", values, "id=?", new String[] {spec.id});
            }
            return specs;
        }

        /** Moves a spec from one state to another; false when it is no longer in the first. */
        public boolean setState(String id, int from, int to) {
            ContentValues values = new ContentValues();
            values.put("state", to);
            return workSpecs.update("workspec", values, "id=? AND state=?", new String[] {id, String.valueOf(from)}) == 1;
        }
    }
}

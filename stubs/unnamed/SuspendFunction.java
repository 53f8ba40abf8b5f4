package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for WorkManager's merged database block (not served on Maven Central); kind 14, the one
 * callers use, returns unfinished work to enqueued and not yet scheduled, so the next schedule
 * posts it again (work left running by an ended process runs again), and gives the row count.
 */
public final class SuspendFunction {
    public final int kind;

    public SuspendFunction(int kind) {
        this.kind = kind;
    }

    public Object invoke(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("state", 0);
        values.put("schedule_requested_at", -1L);
        return db.update("workspec", values, "state IN (0,1)", null);
    }
}

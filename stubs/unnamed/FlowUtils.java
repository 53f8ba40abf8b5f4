package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Room's blocking database call as WorkManager uses it (not served on Maven Central):
 * runs block on the database, inside a transaction when asked.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object runBlockingSuspend(SQLiteDatabase db, boolean readOnly, boolean inTransaction, SuspendFunction block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}

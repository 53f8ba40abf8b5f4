/*
 * Sends an analytics event to Firebase Analytics, whose instance comes from a synchronized lazy
 * holder on first use. logEvent writes the event's name and parameters to the debug log, copies
 * each parameter into a Bundle according to its type, and wraps the name and bundle in a
 * LogEventTask passed to the client's enqueue.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

public final class FirebaseEventLogger {
    public final SynchronizedLazy analytics;

    public FirebaseEventLogger() {
        SimpleFactory factory = new SimpleFactory(2);
        this.analytics = new SynchronizedLazy(factory);
    }

    public final void logEvent(AnalyticsEvent event, EventType eventType) {
        // Calling getClass only throws NullPointerException when the value is null; the same
        // pattern guards each key below.
        eventType.getClass();
        String label = eventType.getValue();
        Map map = event.getParams();
        LogTree tree = Logging.tree;
        Object[] arr = new Object[]{label, map};
        tree.getClass();
        LogTree.debug(arr);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analytics.getValue();
        Bundle bundle = new Bundle();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Strings are copied as they are, integers are widened and stored as longs, floats
            // become doubles, and booleans become the strings "1" or "0".
            if (value instanceof String) {
                key.getClass();
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                key.getClass();
                bundle.putLong(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                key.getClass();
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Double) {
                key.getClass();
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                key.getClass();
                bundle.putDouble(key, ((Number) value).floatValue());
            } else if (value instanceof Boolean) {
                String flag = ((Boolean) value).booleanValue() ? "1" : "0";
                key.getClass();
                bundle.putString(key, flag);
            } else if (value != null) {
                LogTree tree2 = Logging.tree;
                Object[] arr2 = new Object[]{value};
                tree2.getClass();
                LogTree.warning(arr2);
            }
        }
        MeasurementClient client = firebaseAnalytics.a;
        client.getClass();
        client.enqueue(new LogEventTask(client, null, label, bundle, false));
    }
}

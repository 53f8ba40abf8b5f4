/*
 * Keeps one Android Context in a final field set once by the constructor.
 */
package unnamed;

import android.content.Context;

/** The application context the singleton graph's bindings are built with. */
public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}

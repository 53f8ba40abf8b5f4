// Stand-in for lifecycle's ReportFragment.injectIfNeededIn: no process-lifecycle observer is in the
// app, so nothing is injected.
package unnamed;

import android.app.Activity;

public final class ActivityTracker {
    /**
     * Unlike ReportFragment.injectIfNeededIn, it adds no ReportFragment and registers no
     * callbacks.
     */
    public static void track(Activity activity) {
    }
}

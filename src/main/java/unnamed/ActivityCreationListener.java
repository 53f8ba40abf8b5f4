/*
 * Activity lifecycle listener that passes every newly created activity to ActivityTracker.track.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationListener extends ActivityLifecycleListener {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int state = Constants.state;
        ActivityTracker.track(activity);
    }
}

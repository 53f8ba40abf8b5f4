/*
 * Smoke test under Robolectric. It checks that the running application is LanlatroApplication,
 * then has setup() create, start and resume MainActivity, and asserts that the activity ended up
 * resumed.
 */
package tv.lanlatro.androidtv;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.lanlatro.androidtv.mainActivity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndMainActivityResumes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LanlatroApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isResumed());
    }
}

// Stand-in for androidx.core's TraceCompat holder, which TraceRunnable reads before each trace section.
package unnamed;

import android.os.Build;

public final class TraceSupport {
    public static int apiLevel = Build.VERSION.SDK_INT;
}

// Stands in for Coil's file-descriptor counter: the state CodecProfileCallback.hasFewEntries keeps.
package unnamed;

import java.io.File;

public final class FdLimiter {
    public static final Object LOCK = new Object();
    public static final File fdDir = new File("/proc/self/fd");
    public static int checkCount;
    public static long lastCheckTime;
    public static boolean belowLimit = true;

    private FdLimiter() {
    }
}
